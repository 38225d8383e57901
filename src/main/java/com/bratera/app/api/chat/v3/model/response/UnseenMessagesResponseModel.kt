/*
 * Gson model holding the count parsed from "unseen_message_count".
 */
package com.bratera.app.api.chat.v3.model.response

import com.google.gson.annotations.SerializedName

data class UnseenMessagesResponseModel (
    @SerializedName("unseen_message_count")
    val unseenMessagesCount: Int? = null
)
