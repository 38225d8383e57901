/*
 * Applies each reviews Resource to the fragment and also drives the sort button. Success shows the
 * reviews and reveals the sort button. Error shows a retry view. Loading shows the loading view.
 * Empty shows the empty view. Unlike ReviewsCollector, it reports no tracking event.
 */
package ir.bratera.app.reviewuser.fragment

import android.view.View
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

class ReviewsSortCollector(private val fragment: UserReviewsFragment) :
    FlowCollector<Resource<UserReviewMainModel>> {
    override suspend fun emit(resource: Resource<UserReviewMainModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The cast to ArrayList<Any> throws ClassCastException if reviews is any other
                // list type. The !! throws if data is null.
                fragment.showReviewItems(fragment.userReviewViewModel.offset != 0, resource.data!!.reviews as ArrayList<Any>)
                fragment.createdReviewBinding?.btnSort?.visible()
            }
            Status.ERROR -> fragment.showErrorViewReview(
                retryButtonClick = ReviewsCollectorErrorRetry(
                    fragment
                )
            )
            Status.LOADING -> fragment.showLoadingReview()
            Status.EMPTY -> {
                fragment.showEmptyViewReview()
                // Hides the sort button only when the first page (offset 0) is empty. An empty
                // later page, such as offset 20, keeps it visible.
                fragment.createdReviewBinding?.btnSort?.visibility = if (fragment.userReviewViewModel.offset == 0) View.GONE else View.VISIBLE
            }
            else -> {
            }
        }
    }
}
