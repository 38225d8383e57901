/*
 * One shelf as read by Gson; absent fields fall back to zero or an empty title.
 */
package ir.bratera.app.common.utils.other.model

import com.google.gson.annotations.SerializedName

data class Shelf(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("title")
        val title: String = "",
        @SerializedName("count")
        val count: Int = 0,
)
