package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.annotations.SerializedName

class WebsocketModel {

    /**
     * Gson cannot instantiate an abstract class, so payloads are read into a subclass that
     * inherits these two keys.
     */
    abstract class Event {
        @SerializedName("type")
        val type: String? = null

        @SerializedName("model")
        val model: String? = null
    }

    abstract class Data {
        /**
         * The fields are private with no getters, so they are read and written only through
         * reflection.
         */
        class NewChat : Data() {
            @SerializedName("updated_at")
            private val updatedAt: String? = null

            @SerializedName("id")
            private val id: Long? = null

            @SerializedName("created_at")
            private val createdAt: String? = null

            @SerializedName("contact")
            private val contact: Contact? = null

            @SerializedName("group")
            private val group: Group? = null

            data class Group(
                @SerializedName("title")
                val title: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("avatar")
                val avatar: String? = null,
                @SerializedName("link")
                val link: String? = null,
                @SerializedName("creator_id")
                val creatorId: Long? = null,
                @SerializedName("members_count")
                val membersCount: Int? = null,
                @SerializedName("verified")
                val verified: Boolean? = null
            )

            data class Contact(
                @SerializedName("id")
                val id: Long?,
                @SerializedName("hash_id")
                val hashId: String?,
                @SerializedName("name")
                val name: String?,
                @SerializedName("avatar")
                val avatarUrl: String?,
                @SerializedName("badge")
                val badges: String?,
                @SerializedName("vendor")
                val vendor: Vendor?,
            ) {
                data class Vendor(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("title")
                    val title: String? = null,
                    @SerializedName("identifier")
                    val identifier: String? = null,
                )
            }

            /**
             * Message has no no-arg constructor, so if Gson builds it without running a
             * constructor, these `= null` defaults are skipped. A key missing from the JSON still
             * ends up null.
             */
            data class Message(
                @SerializedName("updated_at")
                val updatedAt: String? = null,
                @SerializedName("replied_message")
                val repliedMessage: Message? = null,
                @SerializedName("created_at")
                val createdAt: String? = null,
                @SerializedName("message_type")
                val messageType: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("content")
                val content: Content? = null,
                @SerializedName("chat_id")
                val chatId: Long? = null,
                @SerializedName("seen_at")
                val seenAt: String? = null,
                @SerializedName("sender")
                val sender: Sender?,
                @SerializedName("contact")
                val contact: Contact? = null,
            )
        }
    }
}
