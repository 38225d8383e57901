/*
 * Holds one composable lambda, created once with this object, that renders the selected-cities
 * component with an empty list.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.runtime.Composable

/**
 * Callers share this one stored lambda instead of building a new one each time.
 */
internal object ComposableSingletonsSelectedCitiesTagsOrEmptyStateKt {

/**
 * Renders `SelectedCitiesTagsOrEmptyState` with no selected cities.
 */
internal val lambda1: @Composable () -> Unit = {

        SelectedCitiesTagsOrEmptyState(emptyList()) { }
    }
}
