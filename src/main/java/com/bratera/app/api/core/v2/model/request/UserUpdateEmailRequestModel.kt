package com.bratera.app.api.core.v2.model.request

import com.google.gson.annotations.SerializedName

/**
 * Body for setting the email of the user with the given id.
 */
data class UserUpdateEmailRequestModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("email")
    val email: String?
)
