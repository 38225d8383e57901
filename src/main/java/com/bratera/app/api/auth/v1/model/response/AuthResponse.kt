package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so a missing user or token arrives as null.
 */
data class AuthResponse(
    @SerializedName("user")
    val user: UserId,
    @SerializedName("token")
    val token: Token
)
