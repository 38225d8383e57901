/*
 * Defines the "story_like_clicked" event, built through from() from a story's StoryEventData plus
 * a like flag. The story id is required, while the vendor fields and the creator id are nullable
 * and pass through unchanged under the keys set by @SerializedName.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventStoryLikeClicked(
    @SerializedName("story_id") val storyId: Long,
    @SerializedName("vendor_id") val vendorId: Long?,
    @SerializedName("vendor_name") val vendorName: String?,
    @SerializedName("vendor_identifier") val vendorIdentifier: String?,
    @SerializedName("user_id_created") val userIdCreated: Long?,
    @SerializedName("is_liked") val isLiked: Boolean,
) : StructuredEvent("story_like_clicked") {
    companion object {
        /**
         * isLiked comes from the caller rather than from storyData, so the caller decides which
         * like state is recorded. The five story fields are copied from storyData unchanged.
         */
        fun from(storyData: StoryEventData, isLiked: Boolean): EventStoryLikeClicked {
            return EventStoryLikeClicked(
                storyId = storyData.storyId,
                vendorId = storyData.vendorId,
                vendorName = storyData.vendorName,
                vendorIdentifier = storyData.vendorIdentifier,
                userIdCreated = storyData.userIdCreated,
                isLiked = isLiked
            )
        }
    }
}
