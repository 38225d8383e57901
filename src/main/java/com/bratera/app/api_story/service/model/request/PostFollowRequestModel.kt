/*
 * Body of the follow POST, which names the target by hash id and carries a non-null action string.
 */
package com.bratera.app.api_story.service.model.request

import com.google.gson.annotations.SerializedName

data class PostFollowRequestModel(
        @SerializedName("target_user_hashid")
        val userHashId : String,
        @SerializedName("action")
        val action : String,
)
