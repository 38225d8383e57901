/*
 * Effect factory that builds a ShowPriceBottomSheet effect for one dynamic facet from its id and
 * its type narrowed to Price.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

internal class ShowPriceBottomSheetLambda constructor(
    private val dynamicFacet: ImageSearchState.SearchData.DynamicFacet
) : () -> ImageSearchEffect? {
    /**
     * The cast throws ClassCastException when invoke runs if the facet's type is not Price.
     */
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.ShowPriceBottomSheet(
        dynamicFacet.id,
        dynamicFacet.type as ImageSearchState.SearchData.DynamicFacet.Type.Price
    )
}
