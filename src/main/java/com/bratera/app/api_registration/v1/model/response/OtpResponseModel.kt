package com.bratera.app.api_registration.v1.model.response

import com.bratera.app.api_registration.v1.model.Token
import com.bratera.app.api_registration.v1.model.UserId
import com.google.gson.annotations.SerializedName

/** The signed-in user and their tokens, after an OTP login. */
data class OtpResponseModel(
    @SerializedName("token")
    val token: Token,
    @SerializedName("user")
    val user: UserId,
)
