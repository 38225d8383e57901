/*
 * Builds a state reducer that moves the review screen to the next product and refills the form
 * from a saved draft: rating, description and selected images come from the draft. hideName is
 * always reset to false and is not taken from the draft.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewDraft
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

internal class ApplyNewItemForReviewWithDraft(
    private val updatedProductList: List<SubmitReviewModel>,
    private val nextReview: SubmitReviewModel,
    private val saved: SubmitReviewDraft
) : (SubmitReviewUiState) -> SubmitReviewUiState {
    override fun invoke(state: SubmitReviewUiState): SubmitReviewUiState {
        // Only the listed fields change. Other fields, such as isLoading or
        // isPrimaryActionClicked, keep their incoming values.
        return state.copy(
            passedProductList = updatedProductList,
            currentReview = nextReview,
            ratingState = saved.rate,
            descriptionText = saved.description,
            hideName = false,
            selectedImages = saved.selectedImages
        )
    }
}
