/*
 * Gson-mapped response that pairs a UserId under user with a Token under token.
 */
package com.bratera.app.api.auth.v1.model.response

import com.bratera.app.api_registration.v1.model.Token
import com.bratera.app.api_registration.v1.model.UserId
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("user")
    val user: UserId,
    @SerializedName("token")
    val token: Token
)
