/*
 * State reducer that moves to the next review: it installs the normalized product list and the
 * next review, resets currentIndex to 0, clears the error message and flag, and drops every
 * selected image.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

internal class NextReviewPageUpdate(
    private val normalizedList: List<SubmitReviewModel>,
    private val nextReview: SubmitReviewModel
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(
            passedProductList = normalizedList,
            currentReview = nextReview,
            currentIndex = 0,
            errorMessage = "",
            isError = false,
            selectedImages = emptyList()
        )
    }
}
