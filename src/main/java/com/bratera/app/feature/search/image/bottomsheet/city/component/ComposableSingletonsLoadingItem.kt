package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.runtime.Composable

/**
 * Holds one shared lambda that renders LoadingItem using only defaults.
 */
internal object ComposableSingletonsLoadingItemKt {

/**
 * Renders `LoadingItem` with its default arguments.
 */
internal val lambda1: @Composable () -> Unit = {

        LoadingItem()
    }
}
