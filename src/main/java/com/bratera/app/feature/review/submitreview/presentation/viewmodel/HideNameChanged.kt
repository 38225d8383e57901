/*
 * State reducer that stores the given hide-name choice, overwriting whatever value the state held.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal class HideNameChanged(
    private val hideName: Boolean
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(hideName = hideName)
    }
}
