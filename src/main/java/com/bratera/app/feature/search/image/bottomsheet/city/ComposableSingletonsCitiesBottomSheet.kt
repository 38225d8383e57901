/*
 * Holds a single composable item lambda, built once with the object, that shows LoadingItem within
 * a lazy list item scope.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bratera.app.feature.search.image.bottomsheet.city.component.LoadingItem

internal object ComposableSingletonsCitiesBottomSheet {
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }
}
