/*
 * Models the rows of one chat's message list: date headers, an unseen-messages marker, and one
 * wrapper per message kind. Each BaseMessage subclass narrows the message property to the matching
 * Message subtype, so code that branches on the row type gets a typed message without a cast.
 * Unknown keeps the plain Message.
 */
package com.bratera.chat.presentation.chat.single.adapter

import com.bratera.chat.domain.model.Message
import java.util.Date

sealed class MessageListItem {
    class DateHeader(val date: Date) : MessageListItem()
    /**
     * A single shared instance, so every marker row is the same object.
     */
    object UnseenMessagesHeader : MessageListItem()

    sealed class BaseMessage(open val message: Message) : MessageListItem() {
        class Text(override val message: Message.Text) : BaseMessage(message)
        class Picture(override val message: Message.Picture) : BaseMessage(message)
        class Voice(override val message: Message.Voice) : BaseMessage(message)
        class Video(override val message: Message.Video) : BaseMessage(message)
        class Product(override val message: Message.Product) : BaseMessage(message)
        class Vendor(override val message: Message.Vendor) : BaseMessage(message)
        class Notification(override val message: Message.Notification) : BaseMessage(message)
        class OrderProcess(override val message: Message.OrderProcess) : BaseMessage(message)
        class Location(override val message: Message.Location) : BaseMessage(message)
        class Unknown(message: Message) : BaseMessage(message)
    }
}
