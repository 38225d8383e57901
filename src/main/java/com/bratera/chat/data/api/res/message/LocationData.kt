/*
 * Coordinate pair where JSON "geo_length" fills longitude and "geo_width" fills latitude.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class LocationData(
    @SerializedName("geo_length")
    val longitude: Double,
    @SerializedName("geo_width")
    val latitude: Double,
)
