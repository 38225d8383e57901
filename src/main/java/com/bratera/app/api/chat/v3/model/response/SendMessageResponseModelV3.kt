/*
 * Gson model of a send-message reply: the stored message under "data" plus "temp_id".
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageResponseModelV3(
    @SerializedName("data")
    val message: GetChatMessagesResponseModel.Data.Message? = null,
    @SerializedName("temp_id")
    val tempId: Long? = null
)
