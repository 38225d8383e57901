/*
 * Request body for story and feed queries; by default vendors is empty and count is 10.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class GetStoriesRequestModel(
    @SerializedName("vendors") val vendors: ArrayList<Long>? = arrayListOf(),
    @SerializedName("count") val count: Int? = 10,
)
