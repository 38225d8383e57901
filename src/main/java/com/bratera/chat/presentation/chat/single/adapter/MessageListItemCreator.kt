/*
 * Turns an ordered list of domain messages into chat list rows, wrapping each message in the row
 * type for its kind and adding date headers. createListItems first adds a header with the first
 * message's date. It then adds a header before each message whose day differs from the previous
 * message's day. It also records whether the current rows already hold an unseen-messages marker.
 */
package com.bratera.chat.presentation.chat.single.adapter

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.util.DateTimeUtils
import java.util.Date

class MessageListItemCreator {
    private var hasUnseenMessagesHeader = false

    /**
     * Each Message subtype listed maps to the row class of the same name.
     */
    private fun createMessageItem(message: Message): MessageListItem.BaseMessage =
        when (message) {
            is Message.Text -> MessageListItem.BaseMessage.Text(message)
            is Message.Picture -> MessageListItem.BaseMessage.Picture(message)
            is Message.Voice -> MessageListItem.BaseMessage.Voice(message)
            is Message.Video -> MessageListItem.BaseMessage.Video(message)
            is Message.Product -> MessageListItem.BaseMessage.Product(message)
            is Message.Vendor -> MessageListItem.BaseMessage.Vendor(message)
            is Message.Notification -> MessageListItem.BaseMessage.Notification(message)
            is Message.OrderProcess -> MessageListItem.BaseMessage.OrderProcess(message)
            is Message.Location -> MessageListItem.BaseMessage.Location(message)
            is Message.Unknown -> MessageListItem.BaseMessage.Unknown(message)
        }

    /**
     * Returns true as soon as a marker is found, and false for an empty list.
     */
    private fun hasUnseenMessagesHeader(list: List<MessageListItem>): Boolean {
        for (item in list) {
            if (item is MessageListItem.UnseenMessagesHeader) {
                return true
            }
        }
        return false
    }

    fun createListItems(
        currentListItems: List<MessageListItem>,
        messages: List<Message>
    ): List<MessageListItem> {
        hasUnseenMessagesHeader = hasUnseenMessagesHeader(currentListItems)
        val list = ArrayList<MessageListItem>()

        // Empty input gives an empty list, with no date header.
        if (messages.isEmpty()) {
            return list
        }

        val firstDateHeaderDate = messages[0].date
        list.add(MessageListItem.DateHeader(firstDateHeaderDate))

        val maxPosition = messages.size - 1
        for (i in 0..maxPosition) {
            val j = i + 1
            list.add(createMessageItem(messages[i]))

            // A date header goes between two neighbouring messages sent on different days
            if (j < messages.size) {
                val previousE: Date = messages[i].date
                val currentE: Date = messages[j].date
                // Example: messages at Mon 10:00, Mon 18:00 and Tue 09:00 give Header(Mon), Mon
                // 10:00, Mon 18:00, Header(Tue), Tue 09:00. The new header carries the later
                // message's date.
                val isDifferentDay = !DateTimeUtils.areDatesInTheSameDay(previousE, currentE)
                if (isDifferentDay) {
                    list.add(MessageListItem.DateHeader(currentE))
                }
            }

            if (j > maxPosition) {
                break
            }
        }

        return list
    }
}
