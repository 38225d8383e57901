/*
 * Collects the shared view model's active dynamic facets and hands each emitted list to a
 * DynamicFacetsCollector for the same fragment.
 */
package com.bratera.app.feature.search.products.presentation.ui

internal class ActiveDynamicFacetsObserver(
    private val fragment: SearchProductsFragment,
) {
    suspend fun observe() {
        fragment.sharedDynamicFacetViewModel.activeDynamicFacets.collect(
            DynamicFacetsCollector(fragment)
        )
    }
}
