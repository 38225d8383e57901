/*
 * Holds a short vendor summary read by Gson, with status kept as plain text.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class UserVendor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?
)
