/*
 * Holds the JSON body for creating a story, which Gson serializes using the @SerializedName keys.
 * Every field is nullable and defaults to null, so callers set only what they need. With Gson's
 * default settings, null fields are left out of the output. StoryData groups the story's size with
 * optional product, link and hashtag overlays.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks which of the entity, photo and video ids are set together, so any
 * combination reaches the server as given.
 */
data class PostCreateStoryRequestModel(
    @SerializedName("entity_type_id")
    val entityTypeId: Long? = null,
    @SerializedName("entity_id")
    val entityId: Long? = null,
    @SerializedName("photo_id")
    val photoId: Long? = null,
    @SerializedName("video_id")
    val videoId: Long? = null,
    @SerializedName("metadata")
    val metadata: StoryData? = null,
    @SerializedName("hashtags")
    val hashtags: List<String>? = null
) {
    /**
     * Each of the four parts serializes as its own nested object under its key, or is dropped when
     * null.
     */
    data class StoryData(
        @SerializedName("story")
        val story: Story? = null,
        @SerializedName("product")
        val product: Product? = null,
        @SerializedName("link")
        val link: Link? = null,
        @SerializedName("hashtag")
        val hashtag: Hashtag? = null
    ) {
        /**
         * Two position pairs exist side by side: xpos and ypos go out under their own names, and
         * xposNew and yposNew go out as position_x and position_y. Both pairs are sent when set.
         * Rotation is a Float, while every other field is an Int.
         */
        data class Hashtag(
            @SerializedName("xpos")
            val xpos: Int? = null,
            @SerializedName("ypos")
            val ypos: Int? = null,
            @SerializedName("position_x")
            val xposNew: Int? = null,
            @SerializedName("position_y")
            val yposNew: Int? = null,
            @SerializedName("width")
            val width: Int? = null,
            @SerializedName("height")
            val height: Int? = null,
            @SerializedName("rotation")
            val rotation: Float? = null
        )

        /**
         * Adds title and link text to the same placement fields that Hashtag has.
         */
        data class Link(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("link")
            val link: String? = null,
            @SerializedName("xpos")
            val xpos: Int? = null,
            @SerializedName("ypos")
            val ypos: Int? = null,
            @SerializedName("position_x")
            val xposNew: Int? = null,
            @SerializedName("position_y")
            val yposNew: Int? = null,
            @SerializedName("width")
            val width: Int? = null,
            @SerializedName("height")
            val height: Int? = null,
            @SerializedName("rotation")
            val rotation: Float? = null
        )

        /**
         * Carries only placement: both position pairs, size and rotation.
         */
        data class Product(
            @SerializedName("xpos")
            val xpos: Int? = null,
            @SerializedName("ypos")
            val ypos: Int? = null,
            @SerializedName("position_x")
            val xposNew: Int? = null,
            @SerializedName("position_y")
            val yposNew: Int? = null,
            @SerializedName("width")
            val width: Int? = null,
            @SerializedName("height")
            val height: Int? = null,
            @SerializedName("rotation")
            val rotation: Float? = null
        )


        /**
         * Sends the story's own size alongside its container's size; no unit is fixed by this
         * class.
         */
        data class Story(
            @SerializedName("height")
            val height: Int? = null,
            @SerializedName("width")
            val width: Int? = null,
            @SerializedName("container_height")
            val containerHeight: Int? = null,
            @SerializedName("container_width")
            val containerWidth: Int? = null
        )
    }
}
