/*
 * Holds an avatar's numeric id and image url from JSON, and either one may be null.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("id") val id: Int?,
    @SerializedName("url") val url: String?
)
