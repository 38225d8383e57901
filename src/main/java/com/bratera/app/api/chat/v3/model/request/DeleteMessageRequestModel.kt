/*
 * Gson body with one message_ids array of long message ids.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class DeleteMessageRequestModel(@SerializedName("message_ids") val messageIds: List<Long>)
