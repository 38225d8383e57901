/*
 * Sends a customer_satisfaction event whose payload holds the whole feedback model under the
 * single key items, with no system attribute.
 */
package ir.bratera.app.tracker

import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel

internal class TrackerEventCustomerSatisfaction(
    private val itemStatusInputs: PresentationSetFeedBackModel,
    private val event: TrackerEvent
) {

    suspend fun invoke() {
        val map = HashMap<String, Any?>()
        map.put("items", itemStatusInputs)
        event.event.send(
            "customer_satisfaction",
            map
        )
    }

}
