/*
 * Gson-serialized body that names which reply markup button of which message is being submitted.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class PostReplyMarkupRequestModel(
    @SerializedName("message_id")
    val messageId: Long,

    @SerializedName("button_id")
    val buttonId: Long
)
