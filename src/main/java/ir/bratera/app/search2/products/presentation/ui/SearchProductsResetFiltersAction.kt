/*
 * Clears all filters and reloads products for the current query, also resetting the dynamic-facet
 * view model so its state matches.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.search2.products.domain.entity.Filters
import ir.bratera.app.search2.products.presentation.intent.SearchProductsIntent

internal class SearchProductsResetFiltersAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.productFilter.filters = Filters()
        // Query is realigned with the fragment's query so the reload searches the same text.
        fragment.productFilter.query = fragment.query
        fragment.productFilter.filters.dynamicFacets = null
        fragment.productFilter.filters.dynamicFacetsForEvent = null
        fragment.dynamicFacetViewModel.deepCopyReset()
        // Sent last, so the request carries the cleared filters.
        fragment.viewModel.sendIntent(SearchProductsIntent.GetProducts(fragment.productFilter))
    }
}
