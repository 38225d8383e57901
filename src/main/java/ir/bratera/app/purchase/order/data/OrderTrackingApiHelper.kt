/*
 * Declares a suspending lookup of an order's tracking status by order id, tracking code and
 * company id.
 */
package ir.bratera.app.purchase.order.data

import ir.bratera.app.purchase.order.model.OrderTrackingStatusModel

interface OrderTrackingApiHelper {
    suspend fun getOrderTrackingStatus(
        orderId: String,
        trackingCode: String,
        companyId: Int
    ): OrderTrackingStatusModel?
}
