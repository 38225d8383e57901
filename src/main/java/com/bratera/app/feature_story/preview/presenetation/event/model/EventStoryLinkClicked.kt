/*
 * Defines the record for the story_link_clicked event: a StructuredEvent that carries the story id
 * plus vendor and creator fields taken from a StoryEventData. The SerializedName annotations give
 * the snake_case keys that Gson uses for each field.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * Only storyId is non-null; the vendor and creator fields may be null, so a story without vendor
 * details still builds an event.
 */
data class EventStoryLinkClicked(

    @SerializedName("story_id")
    val storyId: Long,

    @SerializedName("vendor_id")
    val vendorId: Long?,

    @SerializedName("vendor_name")
    val vendorName: String?,

    @SerializedName("vendor_identifier")
    val vendorIdentifier: String?,

    @SerializedName("user_id_created")
    val userIdCreated: Long?

) : StructuredEvent("story_link_clicked") {

    companion object {
        /**
         * Copies the five shared fields one to one from storyData, with no checks or changes.
         */
        fun from(storyData: StoryEventData): EventStoryLinkClicked {
            return EventStoryLinkClicked(
                storyId = storyData.storyId,
                vendorId = storyData.vendorId,
                vendorName = storyData.vendorName,
                vendorIdentifier = storyData.vendorIdentifier,
                userIdCreated = storyData.userIdCreated
            )
        }
    }

}
