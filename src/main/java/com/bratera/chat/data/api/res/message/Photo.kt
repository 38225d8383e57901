/*
 * Pairs a photo's string id with its URL, both optional.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class Photo(
    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?
)
