/*
 * Nested data classes describe a chat search result: a wrapper holding a list of chats, each tied
 * to one contact that carries an optional vendor and avatar variants by size.
 */
package com.bratera.app.api.search.v2.model.response

data class SearchInChatListContactsResponseModel(
    val data: Data
) {
    data class Data(
        val chats: List<Chat>
    ) {
        data class Chat(
            val id: Int,
            val updatedAt: String,
            val chatType: String,
            val contact: Contact
        ) {
            data class Contact(
                val snippet: String,
                val id: Int,
                val name: String,
                val bio: String?,
                val markedType: Any?,
                val hashId: String?,
                val isBannedInSocial: Boolean,
                val vendor: Vendor?,
                val avatar: Avatar
            ) {
                /**
                 * Both fields may be null even when the vendor itself is present.
                 */
                data class Vendor(
                    val id: Int?,
                    val name: String?
                )

                /**
                 * Every size is nullable, so any variant may be missing.
                 */
                data class Avatar(
                    val id: Int?,
                    val extraSmall: String?,
                    val small: String?,
                    val medium: String?,
                    val large: String?
                )
            }
        }
    }
}
