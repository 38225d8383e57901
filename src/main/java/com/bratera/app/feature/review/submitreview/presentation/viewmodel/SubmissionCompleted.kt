/*
 * State reducer that clears isSubmitLoading and leaves every other field of the state unchanged.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal data object SubmissionCompleted : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState = state.copy(isSubmitLoading = false)
}
