/*
 * Lists the user actions the city-selection screen sends as UiIntent values. The singleton objects
 * carry no data. The data classes carry the models, ids, search query or selection type that their
 * action needs.
 */
package com.bratera.app.citySelection.presentation.intent

import com.bratera.app.citySelection.domain.ProvinceModel
import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute

sealed class CitySelectionIntentUI : UiIntent {
    object Idle : CitySelectionIntentUI()
    /**
     * Carries the selection type the screen starts with.
     */
    data class Initial(val type: CitySelectionBottomSheetRoute.Params.CitySelectionType) :
        CitySelectionIntentUI()

    data class ProvinceSelected(val province: ProvinceModel) : CitySelectionIntentUI()
    /**
     * The selection type is passed again with each city tap, next to the tapped model.
     */
    data class CitySelected(
        val city: ProvinceModel,
        val selectionType: CitySelectionBottomSheetRoute.Params.CitySelectionType
    ) :
        CitySelectionIntentUI()

    object BackToProvincesList : CitySelectionIntentUI()
    object BackPressClick : CitySelectionIntentUI()
    object ShowDiscardBottomSheetState : CitySelectionIntentUI()
    object DiscardClick : CitySelectionIntentUI()
    object ConfirmSelectionClick : CitySelectionIntentUI()
    object SearchClosed : CitySelectionIntentUI()

    data class SelectedCityRemoved(val city: ProvinceModel) : CitySelectionIntentUI()
    /**
     * Carries the raw search text as typed, with no trimming done here.
     */
    data class NameOfAreaSearched(val query: String) : CitySelectionIntentUI()
    /**
     * Carries both the cities to remove and the id of the province they belong to.
     */
    data class AllSelectedProvinceCitiesRemoved(
        val cities: List<ProvinceModel>,
        val provinceId: Long
    ) : CitySelectionIntentUI()

    /**
     * Carries the province id together with the list of cities currently shown.
     */
    data class AllCitiesOfProvinceSelected(
        val provinceId: Long,
        val showedCities: List<ProvinceModel>
    ) : CitySelectionIntentUI()
}
