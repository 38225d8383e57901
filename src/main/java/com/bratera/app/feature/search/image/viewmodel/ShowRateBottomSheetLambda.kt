/*
 * Effect factory that forwards only the rate held by a Rate-typed facet to ShowRateBottomSheet;
 * the facet id is not passed on.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

internal class ShowRateBottomSheetLambda constructor(
    private val dynamicFacet: ImageSearchState.SearchData.DynamicFacet
) : () -> ImageSearchEffect? {
    /**
     * A facet whose type is not Rate makes this cast throw ClassCastException.
     */
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.ShowRateBottomSheet(
        (dynamicFacet.type as ImageSearchState.SearchData.DynamicFacet.Type.Rate).rate
    )
}
