/*
 * Link reference with a nullable string id and url read by Gson.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?,
)
