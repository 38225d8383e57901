/*
 * Holds the websocket token that Gson reads from the response's data field.
 */
package com.bratera.app.api.chat.v1.model

import com.google.gson.annotations.SerializedName

data class WebSocketTokenResponseModel(
    @SerializedName("data") val token: String? = null,
)
