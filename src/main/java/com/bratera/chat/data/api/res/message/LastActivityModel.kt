/*
 * Holds a user's id and last activity time, both nullable, from "user_id" and "last_activity".
 */
package com.bratera.chat.data.api.res.message

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LastActivityModel(
    @SerializedName("last_activity")
    val lastActivity: Date?,
    @SerializedName("user_id")
    val userId: Int?,
)
