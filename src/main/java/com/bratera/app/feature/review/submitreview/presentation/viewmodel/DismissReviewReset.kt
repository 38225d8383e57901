/*
 * State reducer that sets isDismissSheetVisible to true and leaves every other field unchanged.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal object DismissReviewReset : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(isDismissSheetVisible = true)
    }
}
