/*
 * Gson model pairing an id with its read_at value and push log type, each defaulting to empty.
 */
package ir.bratera.app.notification.model

import com.google.gson.annotations.SerializedName

data class ReadNotification(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("read_at")
    var read_at: String = "",

    @SerializedName("push_log_type")
    var push_log_type: String = ""
)
