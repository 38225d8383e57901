package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.annotations.SerializedName

data class WebsocketModel(
    val type: Type,
    val data: Data,
) {

    enum class Type(val value: String) {
        @SerializedName("chat_closed")
        CHAT_CLOSED("chat_closed"),
        @SerializedName("new_chat")
        NEW_CHAT("new_chat"),
        @SerializedName("unread_message_count")
        UNREAD_MESSAGE_COUNT("unread_message_count"),
        @SerializedName("seen_chat")
        SEEN_CHAT("seen_chat"),
        @SerializedName("new_message")
        NEW_MESSAGE("new_message"),
        @SerializedName("delete_chat")
        DELETE_CHAT("delete_chat"),
        UNKNOWN("")
    }

    sealed class Data {

        data class DeleteChat(
            @SerializedName("chat_ids")
            val chatIds: List<Long>? = null,
            @SerializedName("deleted_at")
            val deletedAt: String? = null,
        ) : Data()

    }
}
