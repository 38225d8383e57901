/*
 * Typing-state response, with a nullable boolean read from the "data" key.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class IsTypingResponse(
    @SerializedName("data")
    val data: Boolean?,
)
