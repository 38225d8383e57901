/*
 * Gson model of message content: text plus nullable lists of File and Link entries.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("entityId")
    val entityId: Int?,
    @SerializedName("files")
    val files: List<File>?,
    @SerializedName("links")
    val links: List<Link>?,
    @SerializedName("text")
    val text: String?
)
