/*
 * Presents an untyped upstream flow as last-activity resources. Each collect call runs the
 * upstream through a new UserLastActivityCollector, which forwards every mapped value downstream.
 */
package ir.bratera.app.product.data

import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLastActivityFlow(private val flow: Flow<Any?>) :
    Flow<Resource<GetUserLastActivityResponseModel>> {

    override suspend fun collect(collector: FlowCollector<Resource<GetUserLastActivityResponseModel>>) {
        flow.collect(UserLastActivityCollector(collector))
    }
}
