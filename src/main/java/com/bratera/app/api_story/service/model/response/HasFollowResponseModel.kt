package com.bratera.app.api_story.service.model.response

import com.google.gson.annotations.SerializedName

/**
 * Null when the response omits the flag; the callers read that as not followed.
 */
data class HasFollowResponseModel(
    @SerializedName("has_followed") val hasFollowed: Boolean? = null,
)
