/*
 * Builds each next CitiesBottomSheetUiState by copying the current one, so every transition keeps
 * any field it does not name. Every transition except loading clears isLoading. initialState,
 * showAllProvinces and showProvinceCities clear searchText, while updateSearchResults sets it.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

/**
 * Also replaces selectedCities, so the sheet starts from the caller's selection with an empty
 * search and with no back or select-all option.
 */
fun CitiesBottomSheetUiState.initialState(
    selectedCities: List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City>,
    itemsWithSelection: List<CityTypeView>
) = copy(
    selectedCities = selectedCities,
    searchText = "",
    itemsWithSelection = itemsWithSelection,
    showBack = false,
    selectAllOption = null,
    isLoading = false
)

/**
 * Keeps the shown items and search text, and a later transition turns the flag off.
 */
fun CitiesBottomSheetUiState.loading() = copy(
    isLoading = true
)

fun CitiesBottomSheetUiState.showAllProvinces(
    itemsWithSelection: List<CityTypeView>
) = copy(
    searchText = "",
    itemsWithSelection = itemsWithSelection,
    showBack = false,
    selectAllOption = null,
    isLoading = false
)

/**
 * The only transition that turns showBack on. A null selectAllOption leaves no select-all option
 * for the province.
 */
fun CitiesBottomSheetUiState.showProvinceCities(
    itemsWithSelection: List<CityTypeView>,
    selectAllOption: SelectAllOption?
) = copy(
    searchText = "",
    itemsWithSelection = itemsWithSelection,
    showBack = true,
    selectAllOption = selectAllOption,
    isLoading = false
)

/**
 * Turns off showBack and selectAllOption, so a search result list never carries the province
 * drill-in flags.
 */
fun CitiesBottomSheetUiState.updateSearchResults(
    searchText: String,
    itemsWithSelection: List<CityTypeView>
) = copy(
    searchText = searchText,
    itemsWithSelection = itemsWithSelection,
    showBack = false,
    selectAllOption = null,
    isLoading = false
)

/**
 * Leaves searchText and showBack as they are, so changing a selection keeps the current search or
 * province view.
 */
fun CitiesBottomSheetUiState.updateSelectedCities(
    selectedCities: List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City>,
    itemsWithSelection: List<CityTypeView>,
    selectAllOption: SelectAllOption?
) = copy(
    selectedCities = selectedCities,
    itemsWithSelection = itemsWithSelection,
    selectAllOption = selectAllOption,
    isLoading = false
)
