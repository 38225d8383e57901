/*
 * Effect factory that builds a ShowCitiesBottomSheet effect for one dynamic facet from its id and
 * its type narrowed to Cities.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

internal class ShowCitiesBottomSheetLambda constructor(
    private val dynamicFacet: ImageSearchState.SearchData.DynamicFacet
) : () -> ImageSearchEffect? {
    /**
     * The cast throws ClassCastException when invoke runs if the facet's type is not Cities.
     */
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.ShowCitiesBottomSheet(
        dynamicFacet.id,
        dynamicFacet.type as ImageSearchState.SearchData.DynamicFacet.Type.Cities
    )
}
