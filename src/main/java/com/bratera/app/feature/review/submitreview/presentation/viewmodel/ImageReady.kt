/*
 * State reducer that appends one image to the end of selectedImages. It does not check
 * maxImageCount here, and an image already in the list is added again.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

internal class ImageReady(
    private val newImage: SelectedReviewImage
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(selectedImages = state.selectedImages + newImage)
    }
}
