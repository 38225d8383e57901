/*
 * Builds a state reducer that moves the review screen to the next product with a blank form:
 * rating 0, empty description, no images and hideName false.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

internal class ApplyNewItemForReviewWithoutDraft(
    private val updatedProductList: List<SubmitReviewModel>,
    private val nextReview: SubmitReviewModel
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        // Fields not listed here, such as isLoading and isDismissSheetVisible, keep their values
        // from the incoming state.
        return state.copy(
            passedProductList = updatedProductList,
            currentReview = nextReview,
            ratingState = 0,
            descriptionText = "",
            hideName = false,
            selectedImages = emptyList()
        )
    }
}
