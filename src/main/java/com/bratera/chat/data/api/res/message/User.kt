/*
 * Gson model of a user in message payloads; every field is nullable, so missing JSON keys stay
 * null.
 */
package com.bratera.chat.data.api.res.message

import com.bratera.chat.data.model.UserType
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("avatar") val avatar: Photo?,
    @SerializedName("hashId") val hashId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("userType") val userType: UserType?,
)
