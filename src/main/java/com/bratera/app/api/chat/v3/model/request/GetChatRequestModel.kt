/*
 * Gson body that identifies a chat by a nullable user_id or hash_id, with chat_type defaulting to
 * null.
 */
package com.bratera.app.api.chat.v3.model.request

import com.google.gson.annotations.SerializedName

data class GetChatRequestModel(
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("hash_id")
    val hashId: String?,
    @SerializedName("chat_type")
    val chatType: String? = null
)
