/*
 * A cold Flow over the in-progress order request. Each collect forwards upstream elements through
 * a new InProgressOrderCountMapCollector, so only positive counts arrive as Success and everything
 * else arrives as Empty.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InProgressOrderCountMapFlow constructor(private val upstream: Flow<UIDataWrapper<UserInProgressOrderModel>>) :
    Flow<Resource<UserInProgressOrderModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserInProgressOrderModel>>) {
        upstream.collect(
            InProgressOrderCountMapCollector(
                collector
            )
        )
    }
}
