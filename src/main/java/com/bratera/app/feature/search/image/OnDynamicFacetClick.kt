/*
 * Forwards a clicked dynamic facet's index unchanged to the view model's onDynamicFacetClick.
 */
package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

internal class OnDynamicFacetClick(
    private val viewModel: ImageSearchViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onDynamicFacetClick(index)
    }
}
