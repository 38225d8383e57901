package com.bratera.chat.data.api.model.message

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper whose nullable data object holds the messages list.
 */
data class NewMessageApiModel(
    @SerializedName("data") val data: Data?
)
