/*
 * Body for postEditHighlightV1; title, coverFileId and storyIds are all nullable and default to
 * null.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostEditHighlightRequestModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("cover_file_id") val coverFileId: Long? = null,
    @SerializedName("story_ids") val storyIds: List<Long>? = null
)
