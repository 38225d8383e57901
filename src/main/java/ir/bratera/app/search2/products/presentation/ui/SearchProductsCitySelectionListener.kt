/*
 * Takes the city picked in the city-selection bottom sheet and asks the search view model to
 * update the user with it.
 */
package ir.bratera.app.search2.products.presentation.ui

import com.bratera.app.navigation.screen.CitySelectionBottomSheetListener
import com.bratera.app.navigation.screen.ProvinceModel
import ir.bratera.app.search2.products.presentation.intent.SearchProductsIntent

internal class SearchProductsCitySelectionListener(
    private val fragment: SearchProductsFragment,
) : CitySelectionBottomSheetListener {
    override fun getCities(provinces: List<ProvinceModel>, cities: List<ProvinceModel>) {
        // Only the first city's id is sent; provinces are ignored, and an empty list sends
        // nothing.
        if (cities.isNotEmpty()) {
            fragment.viewModel.sendIntent(SearchProductsIntent.UpdateUser(cities[0].id))
        }
    }
}
