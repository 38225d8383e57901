/*
 * Contract for the city picker logic a view model exposes. Callers start it with initialState,
 * send province, search and checkbox events, and read every result from citiesBottomSheetState.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import kotlinx.coroutines.flow.StateFlow

interface CitiesBottomSheetViewModelSlice {
    fun initialState(cities: ImageSearchState.SearchData.DynamicFacet.Type.Cities)
    fun onProvinceSelected(province: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City)
    fun onProvinceBackClicked()
    fun onSearchTextChanged(searchText: String)
    fun onCityCheckedChange(cityId: Int)
    fun onSelectAllCitiesInProvince()
    fun clearState()
    val citiesBottomSheetState: StateFlow<CitiesBottomSheetUiState>
}
