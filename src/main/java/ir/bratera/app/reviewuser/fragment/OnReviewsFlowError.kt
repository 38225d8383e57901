/*
 * Handles a failed reviews flow by showing the review error view, whose retry button calls the
 * fragment's getData again.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserReviewsFragment.onReviewsFlowError(
    collector: FlowCollector<Resource<UserReviewMainModel>>,
    e: Throwable
) {
    showErrorViewReview(
        retryButtonClick = ReviewsFlowExceptionRetry(this)
    )
}
