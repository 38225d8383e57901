/*
 * Defines the record for the story_share_clicked event: a StructuredEvent whose fields are copied
 * from a StoryEventData. The SerializedName annotations give the snake_case keys that Gson uses
 * for each field.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * Has the same fields and keys as EventStoryLinkClicked, and differs only in the event name passed
 * to StructuredEvent.
 */
data class EventStoryShareClicked(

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

) : StructuredEvent("story_share_clicked") {

    companion object {
        /**
         * Copies each field from storyData as is, so null vendor or creator values stay null.
         */
        fun from(storyData: StoryEventData): EventStoryShareClicked {
            return EventStoryShareClicked(
                storyId = storyData.storyId,
                vendorId = storyData.vendorId,
                vendorName = storyData.vendorName,
                vendorIdentifier = storyData.vendorIdentifier,
                userIdCreated = storyData.userIdCreated
            )
        }
    }

}
