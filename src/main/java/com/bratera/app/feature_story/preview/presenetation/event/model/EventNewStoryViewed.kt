/*
 * Records a story view as a StructuredEvent named "new_story_viewed", carrying story, vendor,
 * viewer and media details that Gson writes under the snake_case key in each annotation. Callers
 * build it from an EventRealStory through the companion factory, which copies each field across
 * one to one.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so every value must be passed in. Flags such as isSeen, isLike and
 * hasVideo are held as strings, and entityTypeId is a string while entityId is a Long.
 */
data class EventNewStoryViewed(
    @SerializedName("story_id")
    var storyId: Long,
    @SerializedName("vendor_id")
    var vendorId: Long,
    @SerializedName("vendor_name")
    var vendorName: String,
    @SerializedName("vendor_identifier")
    var vendorIdentifier: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("is_seen")
    var isSeen: String,
    @SerializedName("is_like")
    var isLike: String,
    @SerializedName("is_follow")
    var isFollow: String,
    @SerializedName("user_id_created")
    var userIdCreated: Long,
    @SerializedName("user_id_viewed")
    var userIdViewed: Long,
    @SerializedName("has_video")
    var hasVideo: String,
    @SerializedName("has_photo")
    var hasPhoto: String,
    @SerializedName("entity_type_id")
    var entityTypeId: String,
    @SerializedName("entity_id")
    var entityId: Long,
    @SerializedName("comes_from")
    var comesFrom: String
) : StructuredEvent("new_story_viewed") {
    companion object {
        fun from(storyData: EventRealStory): EventNewStoryViewed {
            // Maps each of the fifteen properties by name with no conversion or checks, so any
            // value the EventRealStory holds, including blank strings, passes straight into the
            // event.
            return EventNewStoryViewed(
                storyId = storyData.storyId,
                vendorId = storyData.vendorId,
                vendorName = storyData.vendorName,
                vendorIdentifier = storyData.vendorIdentifier,
                createdAt = storyData.createdAt,
                isSeen = storyData.isSeen,
                isLike = storyData.isLike,
                isFollow = storyData.isFollow,
                userIdCreated = storyData.userIdCreated,
                userIdViewed = storyData.userIdViewed,
                hasVideo = storyData.hasVideo,
                hasPhoto = storyData.hasPhoto,
                entityTypeId = storyData.entityTypeId,
                entityId = storyData.entityId,
                comesFrom = storyData.comesFrom
            )
        }
    }
}
