package com.bratera.app.api_story.v1.model.response

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.annotations.SerializedName

/**
 * One user with all their stories; null when the user has none.
 */
data class GetUserStoriesResponseModel(
    @SerializedName("stories") val stories: UserStoriesItemModel? = null,
)
