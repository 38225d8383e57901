package com.bratera.app.common.database

object DbConstance {
    const val NAME = "bratera-db"
    /**
     * Raise this whenever BsDb's schema changes; Room compares it with the stored version.
     */
    const val VERSION = 2

    object TableNames {
        const val CHAT_LIST_ITEM = "chat_list_item"
        const val CHAT_MESSAGE = "chat_message_list"
        const val CHAT_UNREAD_COUNT = "chat_unread_count"
        const val CHAT_PENDING_SEEN_MESSAGE = "chat_pending_seen_message"
    }
}
