/*
 * Request body sent by sendNotificationOpenedV13, which Gson writes as id, read_at and
 * push_log_type.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.annotations.SerializedName

data class NotificationOpenedRequestModel(
    @SerializedName("id") val id: String,
    @SerializedName("read_at") val readAt: String,
    @SerializedName("push_log_type") val pushLogType: String
)
