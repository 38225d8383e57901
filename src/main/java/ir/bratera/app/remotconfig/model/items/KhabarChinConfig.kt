/*
 * Holds logging switches read from JSON: old and new logs default to on, and bulk mode defaults to
 * off with a bulk count of 5.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class KhabarChinConfig(
    @SerializedName("old_logs")
    val old_logs: Boolean = true,
    @SerializedName("new_logs")
    val new_logs: Boolean = true,
    @SerializedName("bulk_count")
    val bulk_count: Int = 5,
    @SerializedName("is_bulk")
    val is_bulk: Boolean = false
)
