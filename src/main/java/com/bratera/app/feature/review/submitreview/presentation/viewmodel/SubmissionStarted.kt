package com.bratera.app.feature.review.submitreview.presentation.viewmodel

/**
 * State reducer that sets isSubmitLoading to true and leaves every other field unchanged.
 */
internal data object SubmissionStarted : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState = state.copy(isSubmitLoading = true)
}
