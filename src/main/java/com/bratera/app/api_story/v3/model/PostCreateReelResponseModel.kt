/*
 * Gson model of the reel-creation reply, carrying a message and a "reel_id"; both are null when
 * missing.
 */
package com.bratera.app.api_story.v3.model

import com.google.gson.annotations.SerializedName

data class PostCreateReelResponseModel(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("reel_id")
    val reelId: Long? = null
)
