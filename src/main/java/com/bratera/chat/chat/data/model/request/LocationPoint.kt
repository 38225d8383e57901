/*
 * Gson reads and writes longitude as the JSON key geo_length and latitude as geo_width.
 */
package com.bratera.chat.chat.data.model.request

import com.google.gson.annotations.SerializedName

data class LocationPoint(
    @SerializedName("geo_length")
    val longitude: Double,
    @SerializedName("geo_width")
    val latitude: Double
)
