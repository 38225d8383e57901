/*
 * Turns in-progress order responses into Resources: Success only when totalCount is present and
 * above zero, Empty otherwise. A totalCount of 3 gives Success; 0 or null gives Empty.
 */
package ir.bratera.app.explore.data.viewmodel

import com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel
import com.bratera.app.common.features.old.UIDataWrapper

import ir.bratera.app.common.base.Resource

import kotlinx.coroutines.flow.FlowCollector

class InProgressOrderCountMapCollector constructor(private val downstream: FlowCollector<Resource<UserInProgressOrderModel>>) :
    FlowCollector<UIDataWrapper<UserInProgressOrderModel>> {
    override suspend fun emit(value: UIDataWrapper<UserInProgressOrderModel>) =
        downstream.emit(
            when (value) {
                is UIDataWrapper.Success -> if (value.data!!.totalCount != null && value.data!!.totalCount!! > 0) Resource.success(
                    value.data!!
                ) else Resource.empty(null)
                is UIDataWrapper.Failure -> Resource.empty(null)
            }
        )
}
