/*
 * Immutable nested data classes that hold the result of a search across a chat list: the root
 * wraps a Data object with a list of chats, and each chat pairs one message with one contact. They
 * carry no logic of their own. Equality, hashing and copy come from the data class declarations,
 * and the nullable properties mark values that may be absent.
 */
package com.bratera.app.api.search.v2.model.response

data class SearchInChatListMessagesResponseModel(
    val data: Data,
) {
    data class Data(
        val chats: List<Chat>,
    ) {
        /**
         * Each chat holds exactly one message, not a list of them.
         */
        data class Chat(
            val id: Int,
            val updatedAt: String,
            val chatType: String,
            val message: Message,
            val contact: Contact
        ) {
            data class Message(
                val id: Int,
                val createdAt: String,
                val messageType: String,
                val sender: Sender,
                val message: MessageContent
            ) {
                data class Sender(
                    val id: Int
                )

                /**
                 * Links, files and entityId are typed as Any, so callers must cast their values
                 * before they can use them.
                 */
                data class MessageContent(
                    val links: List<Any>?,
                    val files: List<Any>?,
                    val text: String?,
                    val entityId: Any?,
                    val entityType: Long?,
                    val snippet: String?
                )
            }

            /**
             * The avatar object is non-null while the vendor may be null, but each avatar size
             * field can still be null on its own.
             */
            data class Contact(
                val id: Int,
                val name: String,
                val bio: String?,
                val markedType: Any?,
                val hashId: String?,
                val isBannedInSocial: Boolean,
                val vendor: Vendor?,
                val avatar: Avatar
            ) {
                data class Vendor(
                    val id: Int?,
                    val name: String?
                )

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
