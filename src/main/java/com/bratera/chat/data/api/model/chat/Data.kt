/*
 * Holds the chat list under the key "chats", which is null rather than empty when the key is
 * absent.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("chats") val chats: List<Chat>?
)
