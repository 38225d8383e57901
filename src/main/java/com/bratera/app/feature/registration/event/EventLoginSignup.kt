/*
 * Gson payload for a signed-up user with city details, using snake_case JSON keys.
 */
package com.bratera.app.feature.registration.event

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so keys missing from the JSON stay empty.
 */
data class EventLoginSignup(
    @SerializedName("user_id")
    var userId: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("city_id")
    var cityId: String = "",
    @SerializedName("city_title")
    var cityTitle: String = "",
    @SerializedName("hash_id")
    var hashId: String = ""
)
