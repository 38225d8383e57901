/*
 * Failure callback for dismissing a review. It ignores the exception and emits
 * DismissReviewCompleted, the same effect the success handler emits.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal class DismissReviewFailureHandler(
    private val viewModel: SubmitReviewViewModel
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        viewModel.emitEffect(SubmitReviewEffect.DismissReviewCompleted)
    }
}
