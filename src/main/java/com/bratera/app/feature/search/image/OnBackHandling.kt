package com.bratera.app.feature.search.image

import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel

// Event handlers that forward UI events to the ViewModel.
internal class OnBackHandling(
    private val viewModel: ImageSearchViewModel
) : () -> Unit {
    /**
     * Holds no state; each back event calls the ViewModel once.
     */
    override fun invoke() {
        viewModel.onBackHandling()
    }
}
