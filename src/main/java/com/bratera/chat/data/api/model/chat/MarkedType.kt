/*
 * Gson model of a titled, described entry that can point to a parent id.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class MarkedType(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("parent_id")
    val parentId: Int?,
    @SerializedName("title")
    val title: String?
)
