/*
 * Holds the total, unread and unseen counts, read from JSON keys of the same names.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

data class Count(
    @SerializedName("total")
    val total: Int,
    @SerializedName("unread")
    val unread: Int,
    @SerializedName("unseen")
    val unseen: Int
)
