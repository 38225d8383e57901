/*
 * Gson-serialized body listing the ids of the chats to remove in one request.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class RemoveChatRequest(
    @SerializedName("chat_ids")
    val chatIds: List<Long>
)
