/*
 * Effect factory that hands a facet's type, narrowed to Sort and without the facet id, to
 * ShowSortBottomSheet.
 */
package com.bratera.app.feature.search.image.viewmodel

import com.bratera.app.feature.search.image.viewmodel.effect.ImageSearchEffect
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

internal class ShowSortBottomSheetLambda constructor(
    private val dynamicFacet: ImageSearchState.SearchData.DynamicFacet
) : () -> ImageSearchEffect? {
    /**
     * Throws ClassCastException if the type is anything other than Sort.
     */
    override fun invoke(): ImageSearchEffect? = ImageSearchEffect.ShowSortBottomSheet(
        dynamicFacet.type as ImageSearchState.SearchData.DynamicFacet.Type.Sort
    )
}
