/*
 * Wraps an optional integer tempId that Gson reads from JSON.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("tempId") val tempId: Int?
)
