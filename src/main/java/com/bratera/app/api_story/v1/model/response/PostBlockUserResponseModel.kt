package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * The callers only check that the request succeeded.
 */
data class PostBlockUserResponseModel(
    @SerializedName("status") val status: String? = null,
)
