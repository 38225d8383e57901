/*
 * Describes a tracked event named "story_feed_view" that holds a page number and the stories shown
 * on it, with JSON keys fixed by the @SerializedName annotations.
 */
package com.bratera.app.feature_story.preview.presenetation.event.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventStoryFeedView(
    @SerializedName("stories") var stories: List<Item> = ArrayList(),
    @SerializedName("page") var page: Int = 0,
) : StructuredEvent("story_feed_view") {

    /**
     * One entry per story on the page; every field has a default, so an empty Item() can be built
     * and then filled through its var properties.
     */
    data class Item(
        @SerializedName("story_id") var storyId: Long = 0,
        @SerializedName("user_id") var userId: Long = 0,
        @SerializedName("vendor_id") var vendorId: Long = 0,
        @SerializedName("created_at") var createdAt: String = "",
        @SerializedName("like") var like: Int = 0,
        @SerializedName("seen") var seen: Int = 0,
    )
}
