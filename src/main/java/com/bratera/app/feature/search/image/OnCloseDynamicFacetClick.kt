/*
 * Forwards the index of a closed dynamic facet unchanged to the view model's
 * onCloseDynamicFacetClick.
 */
package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

internal class OnCloseDynamicFacetClick(
    private val viewModel: ImageSearchViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onCloseDynamicFacetClick(index)
    }
}
