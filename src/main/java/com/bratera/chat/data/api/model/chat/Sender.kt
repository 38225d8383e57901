/*
 * Gson model of a message sender, with a numeric id, a string hashId and a name.
 */
package com.bratera.chat.data.api.model.chat

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("hashId")
    val hashId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
