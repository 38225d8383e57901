package com.bratera.app.api_story.service.model.response

import com.google.gson.annotations.SerializedName

/**
 * One person of a user's followers list. Every field defaults to null, so absent keys read as null.
 */
data class GetUserFollowersResponseModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("hash_id") val hashId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("avatar") val avatar: Avatar? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("follower_count") val followerCount: Int? = null,
    @SerializedName("following_count") val followingCount: Int? = null,
    @SerializedName("is_followed_by_current_user") val isFollowedByCurrentUser: Boolean? = null,
    @SerializedName("last_activity") val lastActivity: String? = null,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("vendor_id") val vendorId: Int? = null,
) {
    data class Avatar(
        @SerializedName("extra_small") val extraSmall: String? = null,
        @SerializedName("small") val small: String? = null,
        @SerializedName("medium") val medium: String? = null,
        @SerializedName("large") val large: String? = null,
    )

    data class Vendor(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("identifier") val identifier: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("status") val status: Status? = null,
    ) {
        data class Status(
            @SerializedName("id") val id: Int? = null,
            @SerializedName("title") val title: String? = null,
        )
    }
}
