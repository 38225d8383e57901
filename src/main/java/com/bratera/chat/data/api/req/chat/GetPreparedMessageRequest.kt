/*
 * Asks for a prepared message in a chat, sent as conversationId, with optional product and source.
 */
package com.bratera.chat.data.api.req.chat

import com.google.gson.annotations.SerializedName

data class GetPreparedMessageRequest(
    val productId:Int?,
    @SerializedName("conversationId")
    val chatId:Int,
    val messageSource: String?,
    val client: String
)
