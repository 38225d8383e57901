/*
 * Chat analytics event chat_reconnect_attempt_click, recording a nullable error reason that Gson
 * serializes as error_reason.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class ReconnectAttemptClick(
    @SerializedName("error_reason")
    val errorReason: String?,
): StructuredEvent("chat_reconnect_attempt_click")
