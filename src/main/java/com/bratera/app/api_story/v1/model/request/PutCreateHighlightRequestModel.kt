/*
 * Gson request body with a title, a cover file id and a list of story ids, each nullable and
 * defaulting to null.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class PutCreateHighlightRequestModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cover_file_id")
    val coverFileId: Long? = null,
    @SerializedName("story_ids")
    val storyIds: List<Long>? = null
)
