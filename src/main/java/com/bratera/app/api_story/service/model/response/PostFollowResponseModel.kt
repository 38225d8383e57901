/*
 * Wraps the status string returned by the follow endpoint.
 */
package com.bratera.app.api_story.service.model.response

import com.google.gson.annotations.SerializedName

data class PostFollowResponseModel(
    @SerializedName("status")
    val status: String?
)
