/*
 * Gson request body holding an optional list of story ids under the story_ids key.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class PutAddStoryToHighlightRequest(
    @SerializedName("story_ids")
    val storyIds: List<Long>? = null
)
