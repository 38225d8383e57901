/*
 * Sends a remove_address event with the address id, the raw order count and the user type that
 * getTypeOfUser derives from that count.
 */
package ir.bratera.app.tracker

internal class TrackerEventRemoveAddress(
    private val addressId: Int,
    private val orderCount: Int,
    private val event: TrackerEvent
) {

    suspend fun invoke() {
        val map = HashMap<String, Any?>()
        map["address_id"] = addressId
        map["order_count"] = orderCount
        map["type_of_user"] = event.getTypeOfUser(orderCount)

        event.event.send(
            "remove_address",
            map
        )
    }

}
