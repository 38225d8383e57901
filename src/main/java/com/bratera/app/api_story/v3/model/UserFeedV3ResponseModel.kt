package com.bratera.app.api_story.v3.model

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.annotations.SerializedName

/**
 * One author of the v3 feeds with their stories. User and Story have the same keys as in
 * UserStoriesItemModel.
 */
data class UserFeedV3ResponseModel(
    @SerializedName("user") val user: User? = null,
    @SerializedName("stories") val stories: List<Story>? = null,
    @SerializedName("is_followed") val isFollowed: Boolean? = null,
) {
    data class User(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("avatar") val avatar: UserStoriesItemModel.Avatar? = null,
        @SerializedName("vendor") val vendor: UserStoriesItemModel.Vendor? = null,
    )

    data class Story(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("user_id") val userId: Long? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("entity_type_id") val entityTypeId: UserStoriesItemModel.Story.EntityType? = null,
        @SerializedName("is_liked") val isLiked: Boolean? = null,
        @SerializedName("photo") val photo: UserStoriesItemModel.Story.Photo? = null,
        @SerializedName("video") val video: UserStoriesItemModel.Story.Video? = null,
        @SerializedName("video_urls") val videoUrls: UserStoriesItemModel.Story.VideoUrls? = null,
        @SerializedName("entity") val entity: com.google.gson.JsonObject? = null,
        @SerializedName("seen_at") val seenAt: String? = null,
        @SerializedName("hashtags") val hashtags: ArrayList<UserStoriesItemModel.Story.Hashtag>? = null,
        @SerializedName("products") val products: List<UserStoriesItemModel.Story.Product>? = null,
        @SerializedName("link") val link: UserStoriesItemModel.Story.StoryLink? = null,
        @SerializedName("metadata") val entitySizeMetaData: UserStoriesItemModel.Story.EntitySizeMetaData? = null,
        @SerializedName("like_count") val likeCount: String? = null,
        @SerializedName("view_count") val viewCount: String? = null,
    )
}
