/*
 * Sends a like or undo request for one review and feeds the results to a LikeResultCollector for
 * the same row.
 */
package ir.bratera.app.product.bottomSheet

import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class LikeReviewCoroutine(
    private val item: NewReviewModel,
    private val sheet: UserReviewHistoryBottomSheet,
    private val position: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A review the current user already liked is sent as undo. A null liked flag or id throws
        // here, before any request is made.
        val action = if (item.isLikedByCurrentUser!!) "undo" else "like"
        sheet.userReviewViewModel.likeOrDislikeReview(action, item.id!!)
            .catch { e -> LikeErrorHandler().invoke(this, e) }
            .collect(LikeResultCollector(sheet, item, position))
    }
}
