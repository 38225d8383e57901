/*
 * Gson model with the same shape as the read record but carrying received_at; every field defaults
 * empty.
 */
package ir.bratera.app.notification.model

import com.google.gson.annotations.SerializedName

data class ReceivedNotification(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("received_at")
    var received_at: String = "",

    @SerializedName("push_log_type")
    var push_log_type: String=""

)
