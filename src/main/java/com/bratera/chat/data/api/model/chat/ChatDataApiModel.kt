/*
 * Sealed set of chat payload variants. Private holds the other user, which is read from the JSON
 * key "contact" into user.
 */
package com.bratera.chat.data.api.model.chat

import com.bratera.chat.data.api.model.UserApiModel
import com.google.gson.annotations.SerializedName

sealed class ChatDataApiModel {
    data class Private(
        @SerializedName("contact")
        val user: UserApiModel,
    ) : ChatDataApiModel()
}
