package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

/**
 * Response model for searching messages within the chat list.
 *
 * @param data Container for search results
 */
data class SearchInChatListMessagesResponseModel(
    @SerializedName("data")
    val data: Data
) {
    /**
     * Container for chat search results.
     *
     * @param chats List of chats with search results
     */
    data class Data(
        @SerializedName("chats")
        val chats: List<Chat>
    ) {
        /**
         * Represents a chat with search results.
         *
         * @param chatType Type of chat
         * @param archiveState Chat archive status
         * @param updatedAt Last update timestamp
         * @param contact Contact information for this chat
         * @param id Unique identifier of the chat
         * @param message Message of the chat
         */
        data class Chat(
            @SerializedName("chat_type") val chatType: String? = null,
            @SerializedName("archive_state") val archiveState: String? = null,
            @SerializedName("updated_at") val updatedAt: String? = null,
            @SerializedName("contact") val contact: Contact? = null,
            @SerializedName("id") val id: Long,
            @SerializedName("message") val message: Message? = null
        ) {
            /**
             * Contact information for a chat participant.
             *
             * @param badge User badge information
             * @param vendor Associated vendor information
             * @param name Display name of the contact
             * @param verified Verification status
             * @param description Contact description
             * @param id Unique identifier of the contact
             * @param avatar Avatar image URL
             * @param hashId Hashed user ID
             */
            data class Contact(
                @SerializedName("badge") val badge: String? = null,
                @SerializedName("vendor") val vendor: Vendor? = null,
                @SerializedName("name") val name: String? = null,
                @SerializedName("verified") val verified: Boolean? = null,
                @SerializedName("description") val description: String? = null,
                @SerializedName("id") val id: Long? = null,
                @SerializedName("avatar") val avatar: String? = null,
                @SerializedName("hash_id") val hashId: String? = null
            ) {
                /**
                 * Vendor information associated with a contact.
                 *
                 * @param identifier Vendor identifier
                 * @param id Unique identifier of the vendor
                 * @param title Vendor title
                 * @param status Vendor status code
                 */
                data class Vendor(
                    @SerializedName("identifier") val identifier: String? = null,
                    @SerializedName("id") val id: Long? = null,
                    @SerializedName("title") val title: String? = null,
                    @SerializedName("status") val status: Int? = null
                )
            }

            /**
             * Represents a message found by the search.
             *
             * @param sender Information about the message sender
             * @param createdAt Creation timestamp
             * @param messageType Type of message
             * @param id Unique identifier of the message
             * @param content Message content
             */
            data class Message(
                @SerializedName("sender") val sender: Sender? = null,
                @SerializedName("created_at") val createdAt: String? = null,
                @SerializedName("message_type") val messageType: String? = null,
                @SerializedName("id") val id: Long? = null,
                @SerializedName("content") val content: Content? = null
            ) {
                /**
                 * Message content with search snippet.
                 *
                 * @param snippet Search result snippet
                 * @param entityType Type of entity referenced in message
                 * @param files List of file attachments
                 * @param links List of links in the message
                 * @param text Message text
                 * @param entityId ID of entity referenced in message
                 */
                data class Content(
                    @SerializedName("snippet") val snippet: String? = null,
                    @SerializedName("entity_type") val entityType: String? = null,
                    @SerializedName("files") val files: List<File>? = null,
                    @SerializedName("links") val links: List<Link>? = null,
                    @SerializedName("text") val text: String? = null,
                    @SerializedName("entity_id") val entityId: Long? = null
                ) {
                    /**
                     * File attachment in a message.
                     *
                     * @param id Unique identifier of the file
                     * @param url URL of the file
                     */
                    data class File(
                        @SerializedName("id") val id: Long? = null,
                        @SerializedName("url") val url: String? = null
                    )

                    /**
                     * Link in a message.
                     *
                     * @param id Link identifier
                     * @param url The link URL
                     */
                    data class Link(
                        @SerializedName("id") val id: Long? = null,
                        @SerializedName("url") val url: String? = null
                    )
                }

                /**
                 * Message sender information.
                 *
                 * @param id Unique identifier of the sender
                 */
                data class Sender(
                    @SerializedName("id") val id: Long? = null
                )
            }
        }
    }
}
