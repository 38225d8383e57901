package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Hashtags suggested above the stories feed. isActive is not sent by the server: the screens set
 * it on the hashtag whose stories are shown.
 */
data class GetSuggestHashtagsResponseModel(
    @SerializedName("hashtags") val hashtags: ArrayList<Hashtag>? = null,
) {
    data class Hashtag(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("title") val title: String? = null,
        var isActive: Boolean? = null,
    )
}
