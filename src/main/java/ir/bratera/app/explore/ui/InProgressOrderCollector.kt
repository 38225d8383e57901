/*
 * Shows the order tracking button only when an emitted resource carries a positive totalCount.
 * Null data, a null count, or a count of zero or less leaves the fragment untouched, so a count of
 * 3 shows the button and 0 does nothing.
 */
package ir.bratera.app.explore.ui

import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class InProgressOrderCollector(
    private val fragment: ExploreFragment
) : FlowCollector<Resource<UserInProgressOrderModel>> {
    override suspend fun emit(value: Resource<UserInProgressOrderModel>) {
        if (value.data?.totalCount != null && value.data?.totalCount!! > 0) {
            fragment.showOrderTrackingButton(value.data)
        }
    }
}
