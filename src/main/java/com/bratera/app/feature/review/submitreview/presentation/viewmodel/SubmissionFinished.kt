/*
 * State reducer that clears isSubmitLoading, making the same change as SubmissionCompleted.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal data object SubmissionFinished : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState = state.copy(isSubmitLoading = false)
}
