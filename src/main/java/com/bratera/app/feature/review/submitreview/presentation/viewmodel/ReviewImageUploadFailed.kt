/*
 * State reducer that resets isPrimaryActionClicked to false after an image upload fails, matching
 * the value InitializeReviewState sets.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal object ReviewImageUploadFailed : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState =
        state.copy(isPrimaryActionClicked = false)
}
