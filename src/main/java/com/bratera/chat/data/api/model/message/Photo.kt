package com.bratera.chat.data.api.model.message

import com.google.gson.annotations.SerializedName

/**
 * One image in four size variants plus an id; every field is nullable, so absent JSON keys stay
 * null.
 */
data class Photo(
    @SerializedName("extra_small") val extraSmall: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("large") val large: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("small") val small: String?
)
