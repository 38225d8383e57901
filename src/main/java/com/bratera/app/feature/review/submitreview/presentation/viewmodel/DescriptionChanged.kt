/*
 * State reducer that stores the latest description text, replacing the previous value with no
 * trimming or length check.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal class DescriptionChanged(
    private val text: String
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(descriptionText = text)
    }
}
