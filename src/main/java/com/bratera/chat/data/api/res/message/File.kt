/*
 * Reference to an attached file, with nullable string id and url read by Gson.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?,
)
