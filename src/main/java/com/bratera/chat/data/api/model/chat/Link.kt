/*
 * Gson model of a URL inside a message, with start and end indexes and a boolean flag.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("endIndex")
    val endIndex: Int?,
    @SerializedName("isBrateraLink")
    val isBrateraLink: Boolean?,
    @SerializedName("startIndex")
    val startIndex: Int?,
    @SerializedName("url")
    val url: String?
)
