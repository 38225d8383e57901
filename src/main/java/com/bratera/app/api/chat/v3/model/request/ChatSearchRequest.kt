/*
 * Gson search body that maps query, perPage and offset to the keys q, rows and start.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class ChatSearchRequest(
    @SerializedName("q")
    val query: String,
    @SerializedName("rows")
    val perPage: Int,
    @SerializedName("start")
    val offset: Int
)
