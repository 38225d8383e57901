/*
 * Reacts to a tap on a dynamic facet item by closing the facet sheet and re-applying the
 * fragment's filters.
 */
package ir.bratera.app.search2.products.presentation.ui

import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.dynamicfacet.presentation.ui.DynamicFacetViewFragment

internal class SearchProductsDynamicFacetItemListener(
    private val facetFragment: DynamicFacetViewFragment,
    private val fragment: SearchProductsFragment,
) : (DynamicFacetItem) -> Unit {
    override fun invoke(dynamicFacetItem: DynamicFacetItem) {
        // The tapped item is not passed on; applyFilters is called without arguments.
        facetFragment.dismiss()
        fragment.applyFilters()
    }
}
