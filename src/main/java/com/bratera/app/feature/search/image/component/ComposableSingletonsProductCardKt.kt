/*
 * Keeps one shared composable lambda that renders ProductCard with the default product, both
 * boolean flags true and empty callbacks.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

internal object `ComposableSingletons$ProductCardKt` {
  internal val lambda_1: @Composable () -> Unit = {
    ProductCard(
        Modifier,
        ImageSearchState.SearchData.Product.default,
        true,
        true,
        {},
        {})
  }
}
