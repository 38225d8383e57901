/*
 * Turns each vendor chat response emission into sheet updates: on success it sends the response
 * rate and time to the sheet's handlers and its analytics event, and otherwise it sends the event
 * without values.
 */
package ir.bratera.app.product.bottomSheet

import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector lambda extracted from [VendorInfoBottomSheet.getVendorChatResponse].
 */
internal class VendorChatResponseCollector(private val sheet: VendorInfoBottomSheet) : FlowCollector<Resource<GetVendorChatResponseDataResponseModel?>> {
    override suspend fun emit(value: Resource<GetVendorChatResponseDataResponseModel?>) {
        // Even on success, data or its fields may be null, and those nulls reach the handlers and
        // the event unchanged.
        if (value.status == Status.SUCCESS) {
            val responseRate = value.data?.responseRate?.result
            val responseTime = value.data?.responseTime?.result
            sheet.handleResponseRate(responseRate)
            sheet.handleResponseTime(responseTime)
            sheet.sendEventVendorMoreInfo(responseRate, responseTime)
        } else {
            // Every non-success status still sends the event, with both values null.
            sheet.sendEventVendorMoreInfo(null, null)
        }
    }
}
