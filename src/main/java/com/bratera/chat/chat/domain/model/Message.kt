package com.bratera.chat.chat.domain.model

/**
 * A chat message of the current chat screen, with Long ids. Each subtype holds only the fields
 * that the screen and its host read.
 */
sealed class Message(
    val id: Long
) {

    /**
     * An order consent message; status changes in place once the host reports acceptance.
     */
    class Order(
        id: Long,
        val orderId: Long?,
        val vendorId: Long?,
        var status: Int?
    ) : Message(id)

    /**
     * A request to review a bought product; any field may be missing.
     */
    class Review(
        id: Long,
        val productId: Long?,
        val title: String?,
        val photo: String?,
        val price: Long?,
        val invoiceItemId: Long?
    ) : Message(id)

    /**
     * A plain text message.
     */
    class Text(
        id: Long,
        val text: String
    ) : Message(id)
}
