/*
 * Asks for a chat with one user; the chat type is PRIVATE unless another is given.
 */
package com.bratera.chat.data.api.req.chat

import com.bratera.chat.data.model.ChatType
import com.google.gson.annotations.SerializedName

data class NewGetPrivateChatRequest(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("chatType")
    val chatType : ChatType = ChatType.PRIVATE
)
