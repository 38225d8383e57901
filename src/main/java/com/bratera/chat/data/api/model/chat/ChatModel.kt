/*
 * Response wrapper that holds one Chat under the JSON key "data".
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class ChatModel(
    @SerializedName("data") val data: Chat?
)
