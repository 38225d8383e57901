/*
 * Maps the response's boolean "data" field onto isMarkedAsSeen, which may be null.
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class MarkMessageAsSeenResponseModel(
    @SerializedName("data")
    val isMarkedAsSeen: Boolean? = null
)
