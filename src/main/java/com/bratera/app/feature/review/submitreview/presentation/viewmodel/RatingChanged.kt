/*
 * State reducer that replaces ratingState with the given value. The value is stored without any
 * range check.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal class RatingChanged(
    private val rating: Int
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        return state.copy(ratingState = rating)
    }
}
