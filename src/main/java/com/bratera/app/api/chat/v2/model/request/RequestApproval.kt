/*
 * Request body pairing a chat id with an approvals flag, sent as chat_id and approvals.
 */
package com.bratera.app.api.chat.v2.model.request

import com.google.gson.annotations.SerializedName

data class RequestApproval(
    @SerializedName("chat_id") val chatId: Long,
    @SerializedName("approvals") val approvals: Boolean
)
