/*
 * Gson body that pairs a message_id with a nested content object.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class EditMessageRequestModel(
    @SerializedName("message_id")
    val messageId: Long,
    @SerializedName("content")
    val content: Content
) {
    /**
     * Both fields are nullable, and entityId defaults to null, so callers may pass only text.
     */
    data class Content(
        @SerializedName("text")
        val text: String?,
        @SerializedName("entity_id")
        val entityId: Long? = null
    )
}
