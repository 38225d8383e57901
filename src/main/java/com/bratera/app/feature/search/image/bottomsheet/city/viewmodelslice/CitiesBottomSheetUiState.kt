/*
 * Immutable snapshot of the city bottom sheet. The defaults give an empty list that is not loading
 * and has no search text, back flag or select-all option.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

data class CitiesBottomSheetUiState(
    val selectedCities: List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City> = emptyList(),
    val searchText: String = "",
    val itemsWithSelection: List<CityTypeView> = emptyList(),
    val showBack: Boolean = false,
    val selectAllOption: SelectAllOption? = null,
    val isLoading: Boolean = false
)
