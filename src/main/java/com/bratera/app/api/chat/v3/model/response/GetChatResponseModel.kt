/*
 * Maps the data key to one chat, reusing the chat shape from the chat-list response.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class GetChatResponseModel(

    @SerializedName("data")
    val chat: GetChatListResponseModel.Data.Chat? = null

)
