/*
 * Gson-mapped sign-up request with mobile, verification code, name and client id, each under an
 * explicit JSON key.
 */
package com.bratera.app.api.auth.v1.model.request

import com.google.gson.annotations.SerializedName

data class SignUpRequestModel(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("verification_code")
    val verifyCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("client_id")
    val clientId: Int
)
