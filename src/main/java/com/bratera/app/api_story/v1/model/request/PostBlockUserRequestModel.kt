/*
 * Body for blockUserV1, sending the user id under the JSON key target_user_id.
 */
package com.bratera.app.api_story.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostBlockUserRequestModel(
    @SerializedName("target_user_id") val targetUserId: Long
)
