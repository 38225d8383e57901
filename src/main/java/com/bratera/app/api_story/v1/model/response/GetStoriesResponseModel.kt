package com.bratera.app.api_story.v1.model.response

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.annotations.SerializedName

/**
 * The home stories row: one entry for each followed user that has stories.
 */
data class GetStoriesResponseModel(
    @SerializedName("following") val following: List<UserStoriesItemModel>? = null,
)
