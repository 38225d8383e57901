package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.runtime.Composable

/**
 * Holds the two shared BackToProvincesListButton renderings, one enabled and one disabled; clicks
 * do nothing in either.
 */
internal object ComposableSingletonsBackToProvincesListButtonKt {

/**
 * Renders `BackToProvincesListButton` enabled, with a no-op click handler.
 */
internal val lambda1: @Composable () -> Unit = {

        BackToProvincesListButton(
true
    ) { }
    }

/**
 * Renders `BackToProvincesListButton` disabled, with a no-op click handler.
 */
internal val lambda2: @Composable () -> Unit = {

        BackToProvincesListButton(
false
    ) { }
    }
}
