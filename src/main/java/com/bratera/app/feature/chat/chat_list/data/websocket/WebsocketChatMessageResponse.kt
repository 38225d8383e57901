/*
 * Gson envelope for a websocket chat message: a type tag and an unparsed JSON payload.
 */
package com.bratera.app.feature.chat.chat_list.data.websocket

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class WebsocketChatMessageResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val chatData: JsonObject? = null
)
