/*
 * Holds the status flag and message that Gson reads from a JSON response.
 */
package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

data class PostStatusResponseModel(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message : String? = null
)
