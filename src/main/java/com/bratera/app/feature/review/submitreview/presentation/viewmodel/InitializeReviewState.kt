/*
 * State reducer that resets the review screen for a newly selected product. It sets the product
 * list, the current review and the starting rating. It clears the description, the images and the
 * hideName, primary-action and dismiss-sheet flags, and turns isLoading on.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

internal class InitializeReviewState(
    private val mappedReviews: List<SubmitReviewModel>,
    private val selectedReview: SubmitReviewModel,
    private val rating: Int,
    private val viewModel: SubmitReviewViewModel
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(
            isLoading = true,
            passedProductList = mappedReviews,
            currentReview = selectedReview,
            ratingState = rating,
            descriptionText = "",
            hideName = false,
            isPrimaryActionClicked = false,
            isDismissSheetVisible = false,
            maxImageCount = viewModel.getCreateReviewConfig().imageCount.coerceAtMost(3),
            selectedImages = emptyList()
        )
    }
}
