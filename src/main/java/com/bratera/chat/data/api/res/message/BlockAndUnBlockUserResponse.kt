/*
 * Response shared by block and unblock calls, with a nullable boolean under "data".
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class BlockAndUnBlockUserResponse(
    @SerializedName("data")
    val data: Boolean?,
)
