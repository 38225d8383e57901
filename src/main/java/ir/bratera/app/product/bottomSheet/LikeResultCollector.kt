/*
 * Applies the result of a like or undo request to one review row in the sheet. SUCCESS passes the
 * item and its row position to the sheet's like update. EMPTY and ERROR only redraw that row.
 * Every other status, such as LOADING, changes nothing.
 */
package ir.bratera.app.product.bottomSheet

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LikeResultCollector(
    private val sheet: UserReviewHistoryBottomSheet,
    private val item: NewReviewModel,
    private val position: Int
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                sheet.updateUiAfterLikeReview(item, position)
            }
            Status.EMPTY,
            Status.ERROR -> {
                // Redraw the item with its like-in-progress state cleared
                sheet.userReviewAdapter.refreshItem(position, item.copy(isLikeLoadingVisible = false))
            }
            else -> {}
        }
    }
}
