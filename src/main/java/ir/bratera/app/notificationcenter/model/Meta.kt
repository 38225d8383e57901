/*
 * Wraps the counts with first and last ids, read from the snake_case keys first_id and last_id.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("count")
    val count: Count,
    @SerializedName("first_id")
    val firstId: String,
    @SerializedName("last_id")
    val lastId: String
)
