/*
 * Gson model of a product status, given as an id and a title.
 */
package com.bratera.chat.data.api.model.message

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?
)
