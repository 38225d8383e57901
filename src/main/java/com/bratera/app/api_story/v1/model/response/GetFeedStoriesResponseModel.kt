package com.bratera.app.api_story.v1.model.response

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * One page of the stories feed: each entry is a single story with its author. nextIdx (feed) and
 * lastId (hashtag feed) are the cursors of the next page.
 */
data class GetFeedStoriesResponseModel(
    @SerializedName("next_idx") val nextIdx: Long? = null,
    @SerializedName("last_id") val lastId: Long? = null,
    @SerializedName("stories") val stories: List<Story>? = null,
    @SerializedName("metadata") val metadata: Metadata? = null,
) {
    data class Metadata(
        @SerializedName("title") val title: String? = null,
        @SerializedName("value") val value: String? = null,
    )

    data class Story(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("user_id") val userId: Long? = null,
        @SerializedName("user") val user: UserStoriesItemModel.User? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("entity_type_id") val entityTypeId: EntityType? = null,
        @SerializedName("entity") val entity: JsonObject? = null,
        @SerializedName("photo") val photo: UserStoriesItemModel.Story.Photo? = null,
        @SerializedName("video") val video: UserStoriesItemModel.Story.Video? = null,
        @SerializedName("video_urls") val videoUrls: UserStoriesItemModel.Story.VideoUrls? = null,
        @SerializedName("hashtags") val hashtags: ArrayList<UserStoriesItemModel.Story.Hashtag>? = null,
        @SerializedName("products") val products: List<UserStoriesItemModel.Story.Product>? = null,
        @SerializedName("link") val link: UserStoriesItemModel.Story.StoryLink? = null,
        @SerializedName("metadata") val entitySizeMetaData: UserStoriesItemModel.Story.EntitySizeMetaData? = null,
        @SerializedName("like_count") val like: Long? = null,
        @SerializedName("view_count") val seen: Long? = null,
    )

    data class ProductEntity(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("price") val price: Long? = null,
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
