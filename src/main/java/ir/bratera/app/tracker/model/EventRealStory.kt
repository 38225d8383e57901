/*
 * Gson-mapped data classes for story tracking events: the outer class describes one story
 * interaction, and its nested classes describe a hashtag click and a paged batch of feed story
 * views. Every constructor parameter has a default, so each class can be built with no arguments.
 */
package ir.bratera.app.tracker.model

import com.google.gson.annotations.SerializedName

/**
 * The state flags (is_seen, is_like, is_follow, has_video, has_photo) are Strings, not Booleans;
 * has_video and has_photo default to "false", while the other flags default to empty.
 */
data class EventRealStory(
    @SerializedName("story_id") var story_id: Int = 0,
    @SerializedName("vendor_id") var vendor_id: Int = 0,
    @SerializedName("vendor_name") var vendor_name: String = "",
    @SerializedName("vendor_identifier") var vendor_identifier: String = "",
    @SerializedName("created_at") var created_at: String = "",
    @SerializedName("is_seen") var is_seen: String = "",
    @SerializedName("is_like") var is_like: String = "",
    @SerializedName("is_follow") var is_follow: String = "",
    @SerializedName("user_id_created") var user_id_created: Int = 0,
    @SerializedName("user_id_viewed") var user_id_viewed: Int = 0,
    @SerializedName("has_video") var has_video: String = "false",
    @SerializedName("has_photo") var has_photo: String = "false",
    @SerializedName("entity_type_id") var entity_type_id: String = "",
    @SerializedName("entity_id") var entity_id: Int = 0,
    @SerializedName("comes_from") var comes_from: String = ""
) {

    /**
     * Uses the same story_id and comes_from keys as the outer event.
     */
    data class HashTagClick(
        @SerializedName("keyword") var keyword: String = "",
        @SerializedName("comes_from") var comes_from: String = "",
        @SerializedName("story_id") var story_id: Int = 0,
    )


    /**
     * Because stories is a MutableList, items can be appended to a batch before it is serialized
     * with its page number.
     */
    data class FeedStoryView(
        @SerializedName("stories") var stories: MutableList<Item> = mutableListOf(),
        @SerializedName("page") var page: Int = 0
    ) {
        /**
         * Here like and seen are Ints, unlike the String flags of the outer event.
         */
        data class Item(
            @SerializedName("story_id") var story_id: Int = 0,
            @SerializedName("user_id") var user_id: Int = 0,
            @SerializedName("vendor_id") var vendor_id: Int = 0,
            @SerializedName("created_at") var created_at: String = "",
            @SerializedName("like") var like: Int = 0,
            @SerializedName("seen") var seen: Int = 0
        )
    }
}
