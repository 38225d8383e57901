/*
 * Gson response model reading a nullable status flag from the status key.
 */
package com.bratera.app.api_story.v1.model.response

import com.google.gson.annotations.SerializedName

data class DeleteStoryResponseModel(
    @SerializedName("status")
    val status: Boolean? = null
)
