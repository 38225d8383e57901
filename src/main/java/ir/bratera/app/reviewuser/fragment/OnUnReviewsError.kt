/*
 * Handles a failed unreviewed-items load by showing the review error view, whose retry button
 * calls the fragment's getData again.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.UserUnReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun UserReviewsFragment.onUnReviewsError(
    collector: FlowCollector<Resource<UserUnReviewMainModel>>,
    e: Throwable
) {
    showErrorViewReview(
        retryButtonClick = UnReviewsExceptionRetry(this)
    )
}
