/*
 * Maps each unreviewed-items Resource to fragment UI. Success shows the unreviewed items and
 * reports their total count. Error shows a retry view bound to UnReviewsErrorRetry. Loading shows
 * the loading view. Empty shows the empty view and reports "0". Statuses outside these four do
 * nothing.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.UserUnReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

class UnReviewsCollector(private val fragment: UserReviewsFragment) :
    FlowCollector<Resource<UserUnReviewMainModel>> {
    override suspend fun emit(resource: Resource<UserUnReviewMainModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Offset 0 passes false for the first page, and any other offset passes true. The
                // cast throws if unreviewedItems is not an ArrayList.
                fragment.showReviewItems(
                    fragment.userReviewViewModel.offset != 0, resource.data!!.unreviewedItems as ArrayList<Any>
                )
                fragment.handleEventViewUnReviews(resource.data?.totalCount.toString())
            }
            Status.ERROR -> fragment.showErrorViewReview(
                retryButtonClick = UnReviewsErrorRetry(
                    fragment
                )
            )
            Status.LOADING -> fragment.showLoadingReview()
            Status.EMPTY -> {
                fragment.showEmptyViewReview()
                // An empty result still reports a count, sent as "0".
                fragment.handleEventViewUnReviews("0")
            }
            else -> {
            }
        }
    }
}
