/*
 * Receives the city selection bottom sheet's results and asks the view model to update the user
 * with the first selected id.
 */
package com.bratera.app.feature.search.products.presentation.ui

import com.bratera.app.feature.search.products.presentation.intent.SearchProductsIntent
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute

internal class UserSelectionHandler(
    private val fragment: SearchProductsFragment,
) : (List<CitySelectionBottomSheetRoute.ResultModel>) -> Unit {
    override fun invoke(selected: List<CitySelectionBottomSheetRoute.ResultModel>) {
        // An empty selection sends nothing, and any entries after the first are ignored.
        if (selected.isNotEmpty()) {
            fragment.viewModel.sendIntent(SearchProductsIntent.UpdateUser(selected[0].id))
        }
    }
}
