/*
 * Carries one avatar's id and its image references at four sizes, read by Gson from keys such as
 * extra_small.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class UserAvatar(
    @SerializedName("extra_small")
    val extraSmall: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("large")
    val large: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("small")
    val small: String?
)
