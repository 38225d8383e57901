/*
 * Models one story event record whose Kotlin fields map to snake_case JSON keys through Gson's
 * SerializedName. Every property is a mutable var with a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.bratera.app.feature_story.preview.presenetation.event

import com.google.gson.annotations.SerializedName

/**
 * Yes/no flags such as isSeen, isLike and isFollow are kept as strings, not Booleans; hasVideo and
 * hasPhoto start as the text "false" while the other flags start empty.
 */
data class EventRealStory(
    @SerializedName("story_id") var storyId: Long = 0,
    @SerializedName("vendor_id") var vendorId: Long = 0,
    @SerializedName("vendor_name") var vendorName: String = "",
    @SerializedName("vendor_identifier") var vendorIdentifier: String = "",
    @SerializedName("created_at") var createdAt: String = "",
    @SerializedName("is_seen") var isSeen: String = "",
    @SerializedName("is_like") var isLike: String = "",
    @SerializedName("is_follow") var isFollow: String = "",
    @SerializedName("user_id_created") var userIdCreated: Long = 0,
    @SerializedName("user_id_viewed") var userIdViewed: Long = 0,
    @SerializedName("has_video") var hasVideo: String = "false",
    @SerializedName("has_photo") var hasPhoto: String = "false",
    @SerializedName("entity_type_id") var entityTypeId: String = "",
    @SerializedName("entity_id") var entityId: Long = 0,
    @SerializedName("comes_from") var comesFrom: String = "",
)
