/*
 * Gson model of one user's v3 stories that reuses the feed model's nested User and Story types;
 * every field defaults to null when its key is absent.
 */
package com.bratera.app.api_story.v3.model

import com.google.gson.annotations.SerializedName

data class GetUserStoriesV3ResponseModel(
    @SerializedName("user")
    val user: UserFeedV3ResponseModel.User? = null,
    @SerializedName("stories")
    val stories: List<UserFeedV3ResponseModel.Story>? = null,
    @SerializedName("is_followed")
    val isFollowed: Boolean? = null
)
