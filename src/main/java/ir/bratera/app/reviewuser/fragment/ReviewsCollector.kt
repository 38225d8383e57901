/*
 * Turns each reviews Resource into fragment UI updates. Success shows the reviews and reports
 * their total count. Error shows a retry view that reloads through getData. Loading shows the
 * loading view. Empty shows the empty view and reports zero. Any other status does nothing.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

class ReviewsCollector(private val fragment: UserReviewsFragment) :
    FlowCollector<Resource<UserReviewMainModel>> {
    override suspend fun emit(resource: Resource<UserReviewMainModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Passes true when offset is non-zero (offset 20 gives true, offset 0 gives
                // false). The !! throws NullPointerException if data or reviews is null.
                fragment.showReviewItems(fragment.userReviewViewModel.offset != 0, resource.data?.reviews!!)
                fragment.handleEventViewReviews(resource.data?.totalCount.toString())
            }
            Status.ERROR -> fragment.showErrorViewReview(
                retryButtonClick = ReviewsErrorRetry(
                    fragment
                )
            )
            Status.LOADING -> fragment.showLoadingReview()
            Status.EMPTY -> {
                fragment.showEmptyViewReview()
                // An empty result still reports a count, sent as the text "0".
                fragment.handleEventViewReviews("0")
            }
            else -> {
            }
        }
    }
}
