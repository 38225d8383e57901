package com.bratera.app.api_story.v1.model.response

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.annotations.SerializedName

/**
 * A user's highlights, a page at a time: lastRank is the cursor of the next page.
 */
data class GetHighLightStoriesResponseModel(
    @SerializedName("highlights") val highlights: List<Highlight>? = null,
    @SerializedName("last_rank") val lastRank: Int? = null,
) {
    data class Highlight(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("hash_id") val hashId: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("cover") val cover: UserStoriesItemModel.Avatar? = null,
        @SerializedName("rank") val rank: Int? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("stories") val stories: List<UserStoriesItemModel.Story>? = null,
        @SerializedName("vendor") val vendor: UserStoriesItemModel.Vendor? = null,
    )
}
