package com.bratera.app.api_registration.v1.model.response

import com.bratera.app.api_registration.v1.model.Token
import com.bratera.app.api_registration.v1.model.UserId
import com.google.gson.annotations.SerializedName

/** The signed-in user and their tokens, after sign-in, sign-up or a password reset. */
data class AuthResponse(
    @SerializedName("user")
    val user: UserId,
    @SerializedName("token")
    val token: Token,
)
