/*
 * Holds one chat-list search hit as immutable data classes: a required chatId plus a nullable
 * timestamp, message snippet, contact with a nested vendor, avatar and chat type.
 */
package com.bratera.app.feature.chat.chat_list.domain.model

data class SearchInChatListModel(
    val updatedAt: String?,
    val chatId: Long,
    val message: Message?,
    val contact: Contact?,
    val avatar: String?,
    val chatType: String?,
) {
    data class Contact(
        val vendor: Vendor?,
        val name: String?,
        val id: Long?,
        val hashId: String?,
        val markedType: String? = null,
    ) {
        /**
         * Every field defaults to null, so Vendor() builds an empty vendor.
         */
        data class Vendor(
            val name: String? = null,
            val id: Long? = null,
            val identifier: String? = null,
        )
    }

    data class Message(
        val id: Long?,
        val snippet: String?
    )
}
