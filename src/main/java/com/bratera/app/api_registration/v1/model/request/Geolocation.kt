/*
 * Carries a coordinate pair serialized under the JSON keys lat and long.
 */
package com.bratera.app.api_registration.v1.model.request

import com.google.gson.annotations.SerializedName

data class Geolocation(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("long")
        val long: Double
)
