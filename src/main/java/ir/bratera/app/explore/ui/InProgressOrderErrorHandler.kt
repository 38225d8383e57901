package ir.bratera.app.explore.ui

import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

// Failures of the in-progress order flow are ignored.
internal suspend fun onInProgressOrderError(
    @Suppress("UNUSED_PARAMETER") collector: FlowCollector<Resource<UserInProgressOrderModel>>,
    @Suppress("UNUSED_PARAMETER") e: Throwable
) {
}
