/*
 * Reports whether one user is typing; Gson sends the user id as contactId.
 */
package com.bratera.chat.data.api.req.message

import com.google.gson.annotations.SerializedName

data class IsTypingRequest(
    @SerializedName("contactId")
    val userId:Int,
    @SerializedName("isTyping")
    val isTyping:Boolean,
)
