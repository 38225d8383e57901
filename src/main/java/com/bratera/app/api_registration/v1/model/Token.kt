/*
 * Holds a token payload whose snake_case JSON keys map onto camelCase properties through
 * SerializedName.
 */
package com.bratera.app.api_registration.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves an empty string or 0L.
 */
data class Token(
            @SerializedName("token_type") val tokenType: String = "",
            @SerializedName("access_token") val accessToken: String = "",
            @SerializedName("refresh_token") val refreshToken: String = "",
            @SerializedName("expires_in") val expiresIn: Long = 0L
)
