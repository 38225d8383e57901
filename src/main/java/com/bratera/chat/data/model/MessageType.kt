/*
 * Ties each message type name to the MessageData class that holds its payload, and parses names by
 * exact, case-sensitive match.
 */
package com.bratera.chat.data.model

import com.bratera.chat.data.db.entity.message.MessageData

enum class MessageType(val clazz: Class<out MessageData>) {
    TEXT(MessageData.Text::class.java),
    PICTURE(MessageData.Picture::class.java),
    VOICE(MessageData.Voice::class.java),
    VIDEO(MessageData.Video::class.java),
    PRODUCT(MessageData.Product::class.java),
    VENDOR(MessageData.Vendor::class.java),
    NOTIFICATION(MessageData.Notification::class.java),
    ORDER_PROCESS(MessageData.OrderProcess::class.java),
    LOCATION(MessageData.Location::class.java),
    /**
     * UNKNOWN carries the base MessageData class, so unmatched names from fromString still yield a
     * class rather than null.
     */
    UNKNOWN(MessageData::class.java);

    companion object {
        fun fromString(type: String): MessageType {
            for (messageType in values()) {
                if (messageType.name == type) {
                    return messageType
                }
            }
            return UNKNOWN
        }
    }
}
