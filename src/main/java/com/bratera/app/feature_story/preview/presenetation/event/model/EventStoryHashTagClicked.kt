/*
 * Defines the "story_hashtag_clicked" event, which is built through from() by copying a story's
 * identifiers from StoryEventData and adding the clicked hashtag. storyId and hashtag are
 * required, while the vendor fields and the creator id are nullable and carry nulls straight
 * through.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventStoryHashTagClicked(
    @SerializedName("story_id") val storyId: Long,
    @SerializedName("vendor_id") val vendorId: Long?,
    @SerializedName("vendor_name") val vendorName: String?,
    @SerializedName("vendor_identifier") val vendorIdentifier: String?,
    @SerializedName("user_id_created") val userIdCreated: Long?,
    @SerializedName("hashtag") val hashtag: String,
) : StructuredEvent("story_hashtag_clicked") {
    companion object {
        /**
         * Copies the five story fields one by one, so a field added to StoryEventData reaches this
         * event only if it is also added here and to the constructor. The hashtag is stored
         * exactly as given.
         */
        fun from(storyData: StoryEventData, hashtag: String): EventStoryHashTagClicked {
            return EventStoryHashTagClicked(
                storyId = storyData.storyId,
                vendorId = storyData.vendorId,
                vendorName = storyData.vendorName,
                vendorIdentifier = storyData.vendorIdentifier,
                userIdCreated = storyData.userIdCreated,
                hashtag = hashtag
            )
        }
    }
}
