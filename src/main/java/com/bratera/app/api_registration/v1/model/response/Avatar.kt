package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/** A profile picture's URLs, one per size. */
data class Avatar(
    val id: Int? = null,
    @SerializedName("extra_small")
    val extraSmall: String? = null,
    val small: String? = null,
    val medium: String? = null,
    val large: String? = null,
)
