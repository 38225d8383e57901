/*
 * State reducer that sets isPrimaryActionClicked to true. ReviewImageUploadFailed and
 * InitializeReviewState set it back to false.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal object PrimaryActionClicked : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(isPrimaryActionClicked = true)
    }
}
