/*
 * Forwards a clicked product's Long id unchanged to the view model's onProductClick.
 */
package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

internal class OnProductClick(
    private val viewModel: ImageSearchViewModel
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.onProductClick(id)
    }
}
