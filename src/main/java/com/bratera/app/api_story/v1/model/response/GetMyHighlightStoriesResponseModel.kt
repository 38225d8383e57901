package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's highlights, in the same shape as another user's.
 */
data class GetMyHighlightStoriesResponseModel(
    @SerializedName("highlights") val highlights: List<GetHighLightStoriesResponseModel.Highlight>? = null,
    @SerializedName("last_rank") val lastRank: Int? = null,
)
