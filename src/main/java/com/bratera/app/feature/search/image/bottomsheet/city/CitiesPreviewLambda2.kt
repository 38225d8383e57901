/*
 * Accepts a city from the cities facet and ignores it; calling it changes no state and returns
 * Unit.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

private object CitiesPreviewLambda2 :
    (ImageSearchState.SearchData.DynamicFacet.Type.Cities.City) -> Unit {
    override fun invoke(p1: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City) {
    }
}
