/*
 * Gson model of one attached file: a nullable id and URL.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("url")
    val url: String?
)
