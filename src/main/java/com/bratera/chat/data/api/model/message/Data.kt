/*
 * Gson holder for the JSON messages array, which is null when the key is absent.
 */
package com.bratera.chat.data.api.model.message

import com.bratera.chat.data.api.res.message.MessagesData
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("messages") val messages: List<MessagesData>?
)
