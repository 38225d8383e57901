/*
 * Requests a fresh product search with the fragment's productFilter, read when invoked rather than
 * when this object is created.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.search2.products.presentation.intent.SearchProductsIntent

internal class SearchProductsGetProductsAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(SearchProductsIntent.GetProducts(fragment.productFilter))
    }
}
