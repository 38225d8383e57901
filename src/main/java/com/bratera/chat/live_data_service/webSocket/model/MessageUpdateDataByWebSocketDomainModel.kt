package com.bratera.chat.live_data_service.webSocket.model

import com.bratera.chat.live_data_service.model.MessageUpdateEventType
import com.google.gson.annotations.SerializedName

/**
 * A chat update published on the user's Centrifugo channel; an unknown type reads as null.
 */
data class MessageUpdateDataByWebSocketDomainModel(
    @SerializedName("type") val actionType: MessageUpdateEventType?,
    @SerializedName("chat_id") val chatId: Long
)
