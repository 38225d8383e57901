/*
 * Request body carrying the id of the user to block, sent as userId.
 */
package com.bratera.app.api.chat.v2.model.request

import com.google.gson.annotations.SerializedName

data class BlockUserRequestModel(
    @SerializedName("userId") val userId: Long
)
