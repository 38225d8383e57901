/*
 * Maps the response's boolean "data" field onto done, which may be null.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class MarkAllMessageAsSeenBeforeMessageIDResponseModel(
    @SerializedName("data")
    val done: Boolean? = null
)
