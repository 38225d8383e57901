/*
 * Injected layer that forwards tracking-status requests to the API helper unchanged; the view
 * model calls it and maps its nullable result to UI states.
 */
package ir.bratera.app.purchase.order.data

import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel
import javax.inject.Inject

class OrderTrackingRepository
@Inject constructor(
    val apiHelper:OrderTrackingApiHelper){

    suspend fun getOrderTrackingStatus(orderId: String, trackingCode: String, companyId: Int) : OrderTrackingStatusModel? {
        return apiHelper.getOrderTrackingStatus(orderId, trackingCode, companyId)
    }


}
