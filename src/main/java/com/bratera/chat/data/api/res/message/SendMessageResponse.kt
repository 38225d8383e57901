/*
 * Gson response body with optional message data and metadata.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("data") val data: MessagesData?,
    @SerializedName("metadata") val metadata: Metadata?
)
