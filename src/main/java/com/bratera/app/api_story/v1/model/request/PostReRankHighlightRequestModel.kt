/*
 * Body for postHighlightReRankV1, holding highlight ids under the key highlight_ids.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostReRankHighlightRequestModel(
    @SerializedName("highlight_ids") val highlightIds: List<Long>? = null,
)
