/*
 * Cold Flow that, on each collect, sends the source through a new LastActivityCollector, so each
 * raw result is forwarded as one Resource in the same order.
 */
package ir.bratera.app.profile.presentation.viewmodel

import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LastActivityFlow(private val source: Flow<Any?>) :
    Flow<Resource<GetUserLastActivityResponseModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetUserLastActivityResponseModel>>) {
        source.collect(LastActivityCollector(collector))
    }
}
