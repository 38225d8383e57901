/*
 * Row kinds for the sheet's list. Each wraps the same city type: a province to open, a city to
 * check, or a search hit whose province may be null.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

sealed class CityTypeView {
    data class Province(
        val province: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City
    ) : CityTypeView()

    data class City(
        val city: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City
    ) : CityTypeView()

    data class Search(
        val city: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City,
        val province: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City?
    ) : CityTypeView()
}
