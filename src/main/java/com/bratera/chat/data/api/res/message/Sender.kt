/*
 * Gson model carrying only the sender's integer id.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("id") val id: Int,
)
