/*
 * Carries the story ids for getStoryByIDs, serialized by Gson under the key story_ids.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class GetStoriesByIdRequestModel(
    @SerializedName("story_ids")
    val storyIds: List<Long>
)
