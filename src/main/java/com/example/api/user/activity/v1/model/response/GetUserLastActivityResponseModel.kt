package com.example.api.user.activity.v1.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * lastActivity may be absent or null in the response, so callers must handle null.
 */
@StabilityInferred(parameters = 0)
data class GetUserLastActivityResponseModel(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("last_activity") val lastActivity: String?,
)
