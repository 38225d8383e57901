/*
 * Request body for postCreateStory in StoryApiV3Service; every field defaults to null, so callers
 * fill in only the media and widgets that a story uses.
 */
package com.bratera.app.api_story.v3.model

import com.google.gson.annotations.SerializedName

data class PostCreateStoryFixedWidgetRequestModel(
    @SerializedName("photo_id") val photoId: Long?=null,
    @SerializedName("video_id") val videoId: Long?=null,
    @SerializedName("link") val link: Link?=null,
    @SerializedName("hashtags") val hashtags: List<String>?=null,
    @SerializedName("products") val products: List<Long>?=null
){
    /**
     * A link widget that pairs a display title with its target link.
     */
    data class Link(
        @SerializedName("title") val title: String?=null,
        @SerializedName("link") val link: String?=null
    )
}
