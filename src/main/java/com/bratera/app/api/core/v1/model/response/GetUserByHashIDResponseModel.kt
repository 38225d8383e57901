package com.bratera.app.api.core.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * A user looked up by hash id. The answer has the same shape as the lookup by username, so the
 * nested types are those of GetUserByUserNameResponseModel.
 */
data class GetUserByHashIDResponseModel(
    @field:SerializedName("avatar")
    val avatar: GetUserByUserNameResponseModel.Avatar? = null,
    @field:SerializedName("bio")
    val bio: String? = null,
    @field:SerializedName("city")
    val city: GetUserByUserNameResponseModel.City? = null,
    @field:SerializedName("created_at")
    val createdAt: String? = null,
    @field:SerializedName("gender")
    val gender: GetUserByUserNameResponseModel.Gender? = null,
    @field:SerializedName("hash_id")
    val hashId: String? = null,
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("last_activity")
    val lastActivity: String? = null,
    @field:SerializedName("marked_type")
    val markedType: GetUserByUserNameResponseModel.MarkType? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("user_follower_count")
    val userFollowerCount: Int? = null,
    @field:SerializedName("user_following_count")
    val userFollowingCount: Int? = null,
    @field:SerializedName("username")
    val username: String? = null,
    @field:SerializedName("vendor")
    val vendor: GetUserByUserNameResponseModel.Vendor? = null
)
