/*
 * Re-sends GetProducts with the fragment's current product filter; the body matches
 * ProductsRefreshAction, so retry and refresh request identical loads.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.feature.search.products.presentation.intent.SearchProductsIntent

internal class ProductsRetryAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(
            SearchProductsIntent.GetProducts(fragment.productFilter),
        )
    }
}
