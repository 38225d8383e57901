/*
 * Models a JSON response listing chats as nested data classes that Gson fills by the
 * @SerializedName keys. The top-level wrapper holds Data, which holds the chats; each chat carries
 * a contact and a last message, and that message carries its sender, files and links. Every
 * property is nullable, so a missing key or a JSON null leaves the field null and readers must
 * check each level.
 */
package com.bratera.app.api.chat.v2.model.response

import com.bratera.chat.data.model.ChatType
import com.bratera.app.api.chat.v2.model.MessageType
import com.google.gson.annotations.SerializedName

/**
 * Wrapper whose only field is the "data" object; if that key is absent, data stays null.
 */
data class GetChatListResponseModelV2(
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * A JSON null inside the "chats" array becomes a null element, so the list itself and each
     * element need checks.
     */
    data class Data(
        @SerializedName("chats")
        val chats: List<Chats?>? = null
    ) {
        /**
         * Timestamps such as deletedAt and updatedAt stay raw strings; nothing here parses them.
         */
        data class Chats(
            @SerializedName("chatType")
            val chatType: ChatType? = null,
            @SerializedName("contact")
            val contact: Contact? = null,
            @SerializedName("contactIsBlocked")
            val contactIsBlocked: Boolean? = null,
            @SerializedName("deletedAt")
            val deletedAt: String? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("lastMessage")
            val lastMessage: LastMessage? = null,
            @SerializedName("markedAsUnread")
            val markedAsUnread: Boolean? = null,
            @SerializedName("unseenMessageCount")
            val unseenMessageCount: Int? = null,
            @SerializedName("updatedAt")
            val updatedAt: String? = null
        ) {
            /**
             * Holds only the contact's id.
             */
            data class Contact(
                @SerializedName("id")
                val id: Long? = null
            )

            /**
             * repliedMessage reuses this same class, so a reply nests the full message shape,
             * including its own repliedMessage.
             */
            data class LastMessage(
                @SerializedName("chatId")
                val chatId: Long? = null,
                @SerializedName("createdAt")
                val createdAt: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("message")
                val message: Message? = null,
                @SerializedName("messageType")
                val messageType: MessageType? = null,
                @SerializedName("seenAt")
                val seenAt: String? = null,
                @SerializedName("sender")
                val sender: Sender? = null,
                @SerializedName("updatedAt")
                val updatedAt: String? = null,
                @SerializedName("repliedMessage")
                val repliedMessage: LastMessage? = null
            ) {
                /**
                 * The text, files and links are separate fields, and this class does not link them
                 * to each other.
                 */
                data class Message(
                    @SerializedName("entityId")
                    val entityId: Long? = null,
                    @SerializedName("files")
                    val files: List<File?>? = null,
                    @SerializedName("links")
                    val links: List<Link?>? = null,
                    @SerializedName("text")
                    val text: String? = null
                ) {
                    data class File(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("url")
                        val url: String? = null
                    )

                    /**
                     * These fields have no default values, so a constructor call must pass all
                     * four, even if only as null.
                     */
                    data class Link(
                        @SerializedName("endIndex")
                        val endIndex: Int?,
                        @SerializedName("isBrateraLink")
                        val isBrateraLink: Boolean?,
                        @SerializedName("startIndex")
                        val startIndex: Int?,
                        @SerializedName("url")
                        val url: String?
                    )
                }

                /**
                 * Like Link, every constructor argument must be passed explicitly, since none has
                 * a default.
                 */
                data class Sender(
                    @SerializedName("hashId")
                    val hashId: String?,
                    @SerializedName("id")
                    val id: Long?,
                    @SerializedName("name")
                    val name: String?
                )
            }
        }
    }
}
