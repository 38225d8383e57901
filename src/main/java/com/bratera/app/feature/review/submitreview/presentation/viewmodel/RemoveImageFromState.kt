/*
 * State reducer that swaps in an image list the caller has already computed, so the removal itself
 * happens outside this class. The previous list is discarded entirely.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage

internal class RemoveImageFromState(
    private val updatedImages: List<SelectedReviewImage>
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(selectedImages = updatedImages)
    }
}
