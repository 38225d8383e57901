package ir.bratera.app.product.bottomSheet

import android.widget.Toast
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveReviewResultCollector(
    private val sheet: UserReviewHistoryBottomSheet,
    private val position: Int,
    private val item: NewReviewModel
) : FlowCollector<Resource<Boolean>> {
    /**
     * Only SUCCESS removes the row and sends the removal event. ERROR shows an error message and
     * keeps the row. Other statuses are ignored.
     */
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                sheet.userReviewAdapter.removeItem(position)
                sheet.sendEventRemoveReview(item)
            }
            Status.ERROR -> sheet.context?.let {
                Toast.makeText(it, it.getString(R.string.default_server_error_message), Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
