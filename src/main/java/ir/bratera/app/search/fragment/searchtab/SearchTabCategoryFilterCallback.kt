/*
 * Applies the category picker's choices from a bottom sheet to the search tab fragment's filter
 * state. Applying resets both the category id list and the selected Category list, stores the
 * choice and reruns the search. A change only rewrites the ids and fetches a result count.
 * Clearing hands off to removeCategoryFilter.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.common.utils.other.model.Category
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.FilterCategoryCallback
import ir.bratera.app.uikit.BottomSheetFragContainer

class SearchTabCategoryFilterCallback(
    private val bottomSheet: BottomSheetFragContainer,
    private val fragment: SearchTabFragment
) : FilterCategoryCallback {
    override fun onCategoryApplyClicked(category: Category?) {
        bottomSheet.dismiss()
        // Both lists are replaced before anything is added, so at most one category stays
        // selected, and a null choice leaves both lists empty.
        fragment.productFilter?.filters?.categories = arrayListOf()
        fragment.searchResult?.selectedFilters?.categories = ArrayList<Category>()
        fragment.currentCategory = category
        if (category != null) {
            fragment.productFilter?.filters?.categories?.add(category.id.toInt())
        }
        if (category != null) {
            fragment.searchResult?.selectedFilters?.categories?.add(category)
        }
        fragment.applyFilters(fragment.productFilter)
    }

    override fun onCategoryChange(category: Category?) {
        fragment.productFilter?.filters?.categories = arrayListOf()
        if (category != null) {
            fragment.productFilter?.filters?.categories?.add(category.id.toInt())
        }
        fragment.getCountData(fragment.productFilter)
    }

    override fun onClearCategory() {
        bottomSheet.dismiss()
        fragment.removeCategoryFilter()
    }
}
