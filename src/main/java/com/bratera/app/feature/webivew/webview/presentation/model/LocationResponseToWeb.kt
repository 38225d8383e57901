/*
 * Describes a location result as nullable status flags plus optional coordinates, which toJson
 * turns into a JSON string.
 */
package com.bratera.app.feature.webivew.webview.presentation.model

import com.google.gson.Gson

data class LocationResponseToWeb(
    val gpsOff: Boolean?,
    val location: Location?,
    val userDeniedPermission: Boolean?,
    val locationNotAvailable: Boolean?
) {
    data class Location(
        val latitude: String,
        val longitude: String
    )

    fun toJson(): String {
        /**
         * Gson leaves null fields out of the output by default.
         */
        return Gson().toJson(this)
    }
}
