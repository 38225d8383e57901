/*
 * Request body that Gson serializes under the snake_case keys only_max_action_time and user_ids.
 */
package com.example.api.user.activity.v1.model.request

import com.google.gson.annotations.SerializedName

data class GetBatchUserLastActivitiesRequest(
    @SerializedName("only_max_action_time")
    val onlyMaxActionTime: Boolean,
    @SerializedName("user_ids")
    val userIds: List<Long>
)
