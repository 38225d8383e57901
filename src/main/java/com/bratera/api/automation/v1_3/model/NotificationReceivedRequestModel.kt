/*
 * Request body for sendNotificationReceivedV13. It matches the opened model but carries
 * received_at in place of read_at.
 */
package com.bratera.api.automation.v1_3.model

import com.google.gson.annotations.SerializedName

data class NotificationReceivedRequestModel(
    @SerializedName("id") val id: String,
    @SerializedName("received_at") val receivedAt: String,
    @SerializedName("push_log_type") val pushLogType: String
)
