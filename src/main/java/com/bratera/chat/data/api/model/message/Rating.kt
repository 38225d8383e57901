/*
 * Gson model of a product rating, with count and value as nullable integers.
 */
package com.bratera.chat.data.api.model.message

import com.google.gson.annotations.SerializedName

data class Rating(
    @SerializedName("count") val count: Int?,
    @SerializedName("value") val value: Int?
)
