package com.bratera.app.api_story.v1.model.response

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's own stories, in groups. Every field defaults to null, so absent keys read
 * as null; the nested shapes that match UserStoriesItemModel reuse its classes.
 */
data class GetMyStoriesResponseModel(
    @SerializedName("stories") val stories: List<Stories>? = null,
    @SerializedName("is_blocked") val isBlocked: Boolean? = null,
) {
    data class Stories(
        @SerializedName("stories") val stories: List<Story>? = null,
    )

    data class Story(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("user_id") val userId: Long? = null,
        @SerializedName("user") val user: UserStoriesItemModel.User? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("entity_type_id") val entityTypeId: EntityType? = null,
        @SerializedName("is_liked") val isLiked: Boolean? = null,
        @SerializedName("photo") val photo: UserStoriesItemModel.Story.Photo? = null,
        @SerializedName("video") val video: Video? = null,
        @SerializedName("video_urls") val videoUrls: UserStoriesItemModel.Story.VideoUrls? = null,
        @SerializedName("entity") val entity: JsonObject? = null,
        @SerializedName("seen_at") val seenAt: String? = null,
        @SerializedName("hashtags") val hashtags: ArrayList<UserStoriesItemModel.Story.Hashtag>? = null,
        @SerializedName("products") val products: List<UserStoriesItemModel.Story.Product>? = null,
        @SerializedName("link") val link: UserStoriesItemModel.Story.StoryLink? = null,
        @SerializedName("metadata") val entitySizeMetaData: UserStoriesItemModel.Story.EntitySizeMetaData? = null,
        @SerializedName("like_count") val likeCount: String? = null,
        @SerializedName("view_count") val viewCount: String? = null,
        @SerializedName("is_filtered") val isFiltered: Boolean? = null,
        @SerializedName("is_active") val isActive: Boolean? = null,
        @SerializedName("is_highlighted") val isHighlighted: Boolean? = null,
    ) {
        data class Video(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("url") val url: String? = null,
            @SerializedName("thumbnail") val thumbnail: String? = null,
        )

        data class ProductEntity(
            @SerializedName("id") val id: Long? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("price") val price: Long? = null,
            @SerializedName("primary_price") val primaryPrice: Long? = null,
            @SerializedName("photo") val photo: UserStoriesItemModel.Story.ProductPhoto? = null,
        )

        // Same wire values as UserStoriesItemModel.Story.EntityType.
        enum class EntityType(val id: String) {
            @SerializedName("2971")
            PRODUCT("2971"),
            @SerializedName("4048")
            LINK("4048"),
            NONE("0");
        }
    }
}
