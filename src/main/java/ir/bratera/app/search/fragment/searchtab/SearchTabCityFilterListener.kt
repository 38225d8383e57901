/*
 * Handles the city chooser's callbacks for the search tab fragment. Applying stores the chosen
 * provinces as the selected filters, rebuilds the numeric city id list from them and reruns the
 * search. Clearing removes the city filter and returns to the product tab with the current vendor
 * and product filters. Live changes do nothing, so no count refresh happens while cities are being
 * picked.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.search.filterproduct.customview.city.view.fragment.ChooseCityFragment

class SearchTabCityFilterListener(private val fragment: SearchTabFragment) :
    ChooseCityFragment.ChooseCityListener {
    override fun onCityApplyClicked(cities: ArrayList<Province>) {
        fragment.searchResult?.selectedFilters?.cities = arrayListOf()
        fragment.searchResult?.selectedFilters?.cities = cities
        fragment.productFilter?.filters?.cities = arrayListOf()
        for (pr in cities) {
            // Provinces without an id are skipped
            pr.id?.let { id ->
                fragment.productFilter?.filters?.cities?.add(id.toInt())
            }
        }
        fragment.applyFilters(fragment.productFilter)
    }

    override fun onCityChange(cities: ArrayList<Province>) {
    }

    override fun onClearCity() {
        fragment.removeCityFilter()
        fragment.goToFragmentAndUpdateUI(
            SearchTabFragment.SearchTab.PRODUCT,
            true,
            fragment.vendorFilter,
            fragment.productFilter
        )
    }
}
