package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The stories asked for by id, as chat messages that share a story show them. A story that no
 * longer exists is missing from the list.
 */
data class GetStoriesByIdResponseModel(
    @SerializedName("stories") val stories: List<Story>? = null,
) {
    data class Story(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("photo") val photo: Photo? = null,
        @SerializedName("video") val video: Video? = null,
        @SerializedName("entity") val entity: Entity? = null,
    ) {
        data class User(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("avatar") val avatar: Avatar? = null,
        )

        data class Avatar(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("small") val small: String? = null,
            @SerializedName("medium") val medium: String? = null,
            @SerializedName("large") val large: String? = null,
        )

        data class Photo(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("url") val url: String? = null,
        )

        data class Video(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("thumbnail") val thumbnail: String? = null,
        )

        /** The product the story shows, if any. */
        data class Entity(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("vendor") val vendor: Vendor? = null,
        )

        data class Vendor(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
        )
    }
}
