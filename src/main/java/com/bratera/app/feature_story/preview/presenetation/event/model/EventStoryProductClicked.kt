/*
 * Defines the record for the story_product_clicked event: the same story, vendor and creator
 * fields as the other story events, plus the id of the clicked product. The SerializedName
 * annotations give the snake_case keys that Gson uses, ending with product_id.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * storyId and productId are non-null; the vendor and creator fields may be null.
 */
data class EventStoryProductClicked(

    @SerializedName("story_id")
    val storyId: Long,

    @SerializedName("vendor_id")
    val vendorId: Long?,

    @SerializedName("vendor_name")
    val vendorName: String?,

    @SerializedName("vendor_identifier")
    val vendorIdentifier: String?,

    @SerializedName("user_id_created")
    val userIdCreated: Long?,

    @SerializedName("product_id")
    val productId: Long

) : StructuredEvent("story_product_clicked") {

    companion object {
        /**
         * productId comes from the caller rather than storyData, so one StoryEventData can produce
         * events for different products.
         */
        fun from(storyData: StoryEventData, productId: Long): EventStoryProductClicked {
            return EventStoryProductClicked(
                storyId = storyData.storyId,
                vendorId = storyData.vendorId,
                vendorName = storyData.vendorName,
                vendorIdentifier = storyData.vendorIdentifier,
                userIdCreated = storyData.userIdCreated,
                productId = productId,
            )
        }
    }

}
