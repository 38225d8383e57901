/*
 * Gson request body for creating a reel. All fields are nullable with null defaults, so callers
 * set only the fields they need. Links go inside a nested metadata object rather than at the top
 * level.
 */
package com.bratera.app.api_story.v3.model

import com.google.gson.annotations.SerializedName

data class PostCreateReelRequestModel(
    @SerializedName("video_id")
    val videoId: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("hashtags")
    val hashtags: List<String>? = null,
    @SerializedName("product_ids")
    val productIds: List<Long>? = null,
) {
    /**
     * Holds the link list sent under "metadata".
     */
    data class Metadata(
        @SerializedName("links")
        val links: List<Link>? = null
    )

    /**
     * A single link entry with a title and its address.
     */
    data class Link(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("link")
        val link: String? = null
    )
}
