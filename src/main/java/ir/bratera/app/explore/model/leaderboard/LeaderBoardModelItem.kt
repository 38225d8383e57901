/*
 * Maps one leaderboard JSON object to a data class, with nested Avatar, Metadata (point and label)
 * and Vendor (id and Status) objects.
 */
package ir.bratera.app.explore.model.leaderboard

import com.google.gson.annotations.SerializedName
import ir.bratera.app.cart.basket.model.Avatar

data class LeaderBoardModelItem(
    @SerializedName("avatar")
    val avatar: Avatar,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityId")
    val cityId: Int,
    @SerializedName("hasReferredUser")
    val hasReferredUser: Boolean,
    @SerializedName("hashId")
    val hashId: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isFollowedByCurrentUser")
    val isFollowedByCurrentUser: Boolean,
    @SerializedName("lastActivity")
    val lastActivity: String,
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("name")
    val name: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("vendor")
    val vendor: Vendor,
    @SerializedName("vendorId")
    val vendorId: Int
)
