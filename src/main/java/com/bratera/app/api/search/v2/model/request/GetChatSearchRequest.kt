/*
 * Chat search request body; Gson writes the fields as q, rows and start for paging.
 */
package com.bratera.app.api.search.v2.model.request

import com.google.gson.annotations.SerializedName

data class GetChatSearchRequest(
    @SerializedName("q")
    val query: String,
    @SerializedName("rows")
    val rows: Int,
    @SerializedName("start")
    val start: Int,
)
