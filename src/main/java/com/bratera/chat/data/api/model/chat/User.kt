/*
 * Holds a chat user as Gson builds it from JSON, each property bound to its SerializedName key;
 * every field is nullable, so a key missing from the payload leaves that property null.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.model.UserType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Avatar and Vendor nest further Gson-mapped objects, and lastActivity must match the Gson date
 * format.
 */
data class User(
    @SerializedName("avatar")
    val avatar: Avatar?,
    @SerializedName("bio")
    val bio: String?,
    @SerializedName("hashId")
    val hashId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("lastActivity")
    val lastActivity: Date?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("userFollowerCount")
    val userFollowerCount: Int?,
    @SerializedName("userFollowingCount")
    val userFollowingCount: Int?,
    @SerializedName("userType")
    val userType: UserType?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("vendor")
    val vendor: Vendor?
)
