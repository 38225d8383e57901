/*
 * Exposes an upstream UIDataWrapper flow as a flow of chat-response Resources, with one output for
 * each upstream value.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorChatResponseMapFlow(
    private val flow: Flow<UIDataWrapper<Any?>>
) : Flow<Resource<GetVendorChatResponseDataResponseModel?>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetVendorChatResponseDataResponseModel?>>) {
        // Each collect call starts a new upstream collection through a new mapping collector that
        // wraps the given collector.
        flow.collect(
            collector = VendorChatResponseMapCollector(collector = collector)
        )
    }
}
