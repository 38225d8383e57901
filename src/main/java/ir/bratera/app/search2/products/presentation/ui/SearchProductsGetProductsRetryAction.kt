/*
 * Retry action that resends the GetProducts intent with the fragment's productFilter as it stands
 * at retry time.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.search2.products.presentation.intent.SearchProductsIntent

internal class SearchProductsGetProductsRetryAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendIntent(SearchProductsIntent.GetProducts(fragment.productFilter))
    }
}
