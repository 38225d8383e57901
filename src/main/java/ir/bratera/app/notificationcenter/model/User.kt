/*
 * Gson model of a user profile: avatar, city, follow counts, vendor and follow state.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.feed.model.Avatar

data class User(
    @SerializedName("avatar")
    val avatar: Avatar,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("followerCount")
    val followerCount: Int,
    @SerializedName("followingCount")
    val followingCount: Int,
    @SerializedName("hashId")
    val hashId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isFollowedByCurrentUser")
    var isFollowedByCurrentUser : Boolean,
    @SerializedName("lastActivity")
    val lastActivity: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("vendor")
    val vendor: Vendor,
    @SerializedName("vendorId")
    val vendorId: Int = 0
)
