/*
 * Notification data with an optional Product and User, read from the "product" and "user" keys.
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName

data class DataNotification(
    @SerializedName("product")
    val product: Product?,
    @SerializedName("user")
    val user: User?,
)
