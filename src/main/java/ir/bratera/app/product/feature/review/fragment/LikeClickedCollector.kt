/*
 * Applies the result of a like or undo request to the review row at the given position.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LikeClickedCollector(
    private val fragment: ProductReviewsFragment,
    private val item: NewReviewModel,
    private val position: Int,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        // Loading and any other status leave the row untouched.
        when (resource.status) {
            Status.SUCCESS -> {
                fragment.updateUiAfterLikeReview(item, position)
            }

            // An empty result is handled like an error, so the request counts as failed and only
            // the row's loading flag is reset.
            Status.ERROR, Status.EMPTY -> {
                // Redraw the item with its pending-like flag cleared
                fragment.reviewsAdapter.refreshItem(position, item.copy(isLikeLoadingVisible = false))
            }

            else -> {}
        }
    }
}
