/*
 * Response to deleting a chat, with a nullable boolean read from the "data" key.
 */
package com.bratera.chat.data.api.res.chat

import com.google.gson.annotations.SerializedName

data class DeleteChatResponse(
    @SerializedName("data")
    val data: Boolean?,
)
