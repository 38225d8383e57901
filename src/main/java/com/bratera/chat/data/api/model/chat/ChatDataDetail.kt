/*
 * Wraps a single nullable user that is read from the JSON key "user".
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class ChatDataDetail(
    @SerializedName("user") val user: User?
)
