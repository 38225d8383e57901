/*
 * Gson model that wraps one v3 feed item under the JSON "data" key.
 */
package com.bratera.app.api_story.v3.model

import com.google.gson.annotations.SerializedName

data  class GetSingleStoryV3ResponseModel(
    @SerializedName("data")
    var data : UserFeedV3ResponseModel
)
