/*
 * Outer response wrapper: the chats list sits under data, and each item in it is a Chat.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class ChatListModel(
    @SerializedName("data") val data: Data?
)
