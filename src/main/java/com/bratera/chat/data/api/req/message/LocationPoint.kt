/*
 * A map point; Gson writes longitude as geo_length and latitude as geo_width.
 */
package com.bratera.chat.data.api.req.message

import com.google.gson.annotations.SerializedName

data class LocationPoint(
    @SerializedName("geo_length")
    val longitude: Double,
    @SerializedName("geo_width")
    val latitude: Double
)
