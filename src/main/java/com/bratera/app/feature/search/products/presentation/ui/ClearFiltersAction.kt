/*
 * Clears the filters held by the shared dynamic facet view model when invoked.
 */
package com.bratera.app.feature.search.products.presentation.ui

internal class ClearFiltersAction(
    private val fragment: SearchProductsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.sharedDynamicFacetViewModel.clearFilters()
    }
}
