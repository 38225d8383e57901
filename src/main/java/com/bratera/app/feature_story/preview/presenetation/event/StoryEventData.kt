/*
 * Carries a smaller story event payload under the same JSON keys that EventRealStory uses.
 */
package com.bratera.app.feature_story.preview.presenetation.event

import com.google.gson.annotations.SerializedName

/**
 * Only storyId must be passed; every other field is nullable and defaults to null.
 */
data class StoryEventData(
    @SerializedName("story_id") val storyId: Long,
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("vendor_name") val vendorName: String? = null,
    @SerializedName("vendor_identifier") val vendorIdentifier: String? = null,
    @SerializedName("user_id_created") val userIdCreated: Long? = null,
)
