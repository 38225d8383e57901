package com.bratera.app.feature.review.submitreview.presentation.view

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewEffect

/**
 * Class of the pop back with result action.
 *
 * @param onNavigateBack Callback function that navigates back.
 * @param effect Effect carrying the submitted reviews.
 * @param onPopBackWithSubmittedReviews Callback function receiving the submitted reviews, if there are any.
 * */
internal class PopBackWithResultAction(
    private val onNavigateBack: () -> Unit,
    private val effect: SubmitReviewEffect,
    private val onPopBackWithSubmittedReviews: (List<SubmitReviewModel>) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Navigation runs first and always, even when no reviews were submitted.
        onNavigateBack()

        // This cast throws ClassCastException unless the effect is PopBackWithResult, and that
        // happens after navigating back.
        val result = (effect as SubmitReviewEffect.PopBackWithResult).submittedReviews
        // An empty list is not delivered, so the caller is only notified when at least one review
        // was submitted.
        if (result.isNotEmpty()) {
            onPopBackWithSubmittedReviews(result)
        }
    }
}
