package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/** A reply that only carries the server's message. */
data class SimpleMessageResponse(
    @SerializedName("message")
    val message: String? = null,
)
