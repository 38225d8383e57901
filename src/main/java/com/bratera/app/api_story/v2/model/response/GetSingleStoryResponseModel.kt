/*
 * Gson model that wraps one v2 story item found under the JSON "data" key.
 */
package com.bratera.app.api_story.v2.model.response

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.google.gson.annotations.SerializedName

data class GetSingleStoryResponseModel(
    @SerializedName("data")
    var data : UserStoriesItemModel
)
