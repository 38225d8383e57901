/*
 * Describes an order shown in a chat message: its id, photo items, a Vendor or Customer type and a
 * satisfaction flag.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class ChatMessageOrderModel(
    val orderId: Long,
    val items: List<Item>,
    val type: Type,
    val isSatisfaction: Boolean
) {

    companion object {
        /**
         * Shared instance with order id 0, no items, Vendor type and isSatisfaction set to true.
         */
        val default: ChatMessageOrderModel = ChatMessageOrderModel(
            orderId = 0L,
            items = emptyList(),
            type = Type.Vendor,
            isSatisfaction = true
        )
    }

    data class Item(
        val photoUrl: String,
    )

    enum class Type {
        Vendor, Customer
    }

}
