/*
 * Holds one mutable Chat that is read from the JSON key "chat".
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class ChatModelData(
    @SerializedName("chat") var chats: Chat?
)
