/*
 * Sends a purchase event for a paid invoice, with the invoice id, the final price as value, the
 * coupon code, the credit value and a list of per-product attribute maps.
 */
package ir.bratera.app.tracker

import ir.bratera.app.common.extension.toMap
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailModel
import ir.bratera.app.tracker.model.EventProductAttributes

internal class TrackerEventPurchase(
    private val products: List<PaymentConfirmationDetailModel.ItemsItem>,
    private val invoiceId: Int,
    private val finalPrice: Long,
    private val couponCode: String?,
    private val creditValue: Int,
    private val event: TrackerEvent
) {

    suspend fun invoke() {
        val eventProducts = ArrayList<Any?>()

        // Each item is wrapped in EventProductAttributes and turned into a map, keeping the list's
        // order, so an empty products list sends an empty items list.
        products.forEach {
            eventProducts.add(
                EventProductAttributes(it).toMap()
            )
        }

        val map = HashMap<String, Any?>()
        map["invoice_id"] = invoiceId
        map["value"] = finalPrice
        map["coupon_code"] = couponCode
        map["credit_value"] = creditValue
        map["items"] = eventProducts

        event.event.send(
            "purchase",
            map
        )
    }

}
