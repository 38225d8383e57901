/*
 * Success callback for dismissing a review. It emits DismissReviewCompleted whether the Boolean
 * result is true or false.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

internal class DismissReviewSuccessHandler(
    private val viewModel: SubmitReviewViewModel
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        viewModel.emitEffect(SubmitReviewEffect.DismissReviewCompleted)
    }
}
