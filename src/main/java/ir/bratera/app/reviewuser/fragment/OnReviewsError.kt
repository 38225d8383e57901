/*
 * Handles a failed reviews load by showing the review error view, whose retry button calls the
 * fragment's getData.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserReviewsFragment.onReviewsError(
    collector: FlowCollector<Resource<UserReviewMainModel>>,
    e: Throwable
) {
    showErrorViewReview(
        retryButtonClick = ReviewsExceptionRetry(this)
    )
}
