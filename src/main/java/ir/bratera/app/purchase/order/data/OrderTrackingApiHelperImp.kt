/*
 * Implements the tracking lookup by passing all three arguments unchanged to the injected Retrofit
 * service, so its nullable result and any HttpException reach the caller as they are.
 */
package ir.bratera.app.purchase.order.data

import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel
import javax.inject.Inject

class OrderTrackingApiHelperImp @Inject constructor(
    private val orderTrackingService: OrderTrackingService) : OrderTrackingApiHelper {
        override suspend fun getOrderTrackingStatus(
            orderId : String, trackingCode: String, companyId: Int
        ): OrderTrackingStatusModel? {
            return orderTrackingService.getOrderTrackingStatus(orderId, trackingCode, companyId)
        }
}
