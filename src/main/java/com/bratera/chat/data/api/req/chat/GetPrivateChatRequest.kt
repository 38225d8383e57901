/*
 * Gson request body; userHashId is written under JSON key hashId.
 */
package com.bratera.chat.data.api.req.chat

import com.google.gson.annotations.SerializedName

data class GetPrivateChatRequest(
    @SerializedName("hashId")
    val userHashId: String
)
