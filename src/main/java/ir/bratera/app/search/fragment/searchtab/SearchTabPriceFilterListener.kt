/*
 * Passes the filter screen's result back to the search tab. It closes the hosting bottom sheet
 * first, then hands the filter, which may be null, to the fragment's applyFilters.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.search.filterproduct.fragment.NewFilterFragment
import ir.bratera.app.search2.products.domain.entity.ProductFilter
import ir.bratera.app.uikit.BottomSheetFragContainer

class SearchTabPriceFilterListener(
    private val bottomSheet: BottomSheetFragContainer,
    private val fragment: SearchTabFragment
) :
    NewFilterFragment.FilterListener {
    override fun applyFilters(filters: ProductFilter?) {
        bottomSheet.dismiss()
        fragment.applyFilters(filters)
    }
}
