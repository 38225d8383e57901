/*
 * Requests products again by sending a GetProducts intent built from the fragment's current
 * product filter.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.feature.search.products.presentation.intent.SearchProductsIntent

internal class ProductsRefreshAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(
            SearchProductsIntent.GetProducts(fragment.productFilter),
        )
    }
}
