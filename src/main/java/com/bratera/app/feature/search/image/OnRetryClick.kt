/*
 * Zero-argument callback that calls the view model's onRetryClick each time it runs.
 */
package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

internal class OnRetryClick(
    private val viewModel: ImageSearchViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onRetryClick()
    }
}
