/*
 * Sends a like or undo request for one review and feeds its results to LikeClickedCollector, which
 * updates the row at the given position; errors in the flow go to LikeClickedCatchHandler.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class LikeClickedAction(
    private val item: NewReviewModel,
    private val fragment: ProductReviewsFragment,
    private val position: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An item already liked by the current user sends "undo", any other sends "like"; the flag
        // and the id must both be non-null.
        val action = if (item.isLikedByCurrentUser!!) "undo" else "like"
        fragment.productReviewViewModel.likeOrDislikeReview(action, item.id!!)
            .catch {
                LikeClickedCatchHandler()
                    .invoke(this, it)
            }
            .collect(
                LikeClickedCollector(
                    fragment,
                    item,
                    position
                )
            )
    }
}
