package com.bratera.chat.data.api.model.message.core

import com.google.gson.annotations.SerializedName

/**
 * Status nested in a Product; id or title is null when absent.
 */
data class Status (
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?
)
