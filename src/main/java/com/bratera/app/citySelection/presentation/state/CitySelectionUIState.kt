/*
 * Defines the closed set of UI states for city selection, each case carrying only the data it
 * needs. Because the class is sealed, a when over it can cover every case without an else branch.
 */
package com.bratera.app.citySelection.presentation.state

import com.bratera.app.citySelection.domain.ProvinceModel
import ir.bratera.app.common.base.mvi.UiState

sealed class CitySelectionUIState : UiState {

    /**
     * A single shared instance with no data.
     */
    object IdleState : CitySelectionUIState()

    data class BackPressState(val data: CitySelectionUiModel) : CitySelectionUIState()

    /**
     * Carries the removed ProvinceModel and whether the confirm button should be enabled
     * afterwards.
     */
    data class UnCheckCityState(val removedCity: ProvinceModel, val isConfirmButtonEnable: Boolean) : CitySelectionUIState()

    object ShowDiscardBottomSheetState : CitySelectionUIState()

    data class ShowSearchResultState(
        val data: CitySelectionUiModel
    ) : CitySelectionUIState()

    data class ShowCitiesState(val data: CitySelectionUiModel) : CitySelectionUIState()

    data class RemoveAllSelectedProvinceCitiesState(val data: CitySelectionUiModel) : CitySelectionUIState()

    data class CloseSearchState(val data: CitySelectionUiModel) : CitySelectionUIState()

    data class SelectAllCitiesState(val data: CitySelectionUiModel) : CitySelectionUIState()

    /**
     * Carries the chosen areas as result models instead of a full CitySelectionUiModel.
     */
    data class SendSelectedAreas(val selectedCities: List<CitySelectionResultModel>) : CitySelectionUIState()

    data class SelectCityState(val selectedCity: ProvinceModel, val shouldCheckAllCity: Boolean) : CitySelectionUIState()

    /**
     * This is the only state whose data may be null.
     */
    data class GetProvinceState(val data: CitySelectionUiModel?) : CitySelectionUIState()

    data class BackToProvinceListState(val data: CitySelectionUiModel) : CitySelectionUIState()
}
