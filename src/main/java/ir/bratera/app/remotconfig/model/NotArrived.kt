/*
 * Gson-mapped pair of an action flag and a message text.
 */
package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName

data class NotArrived(
    @SerializedName("action")
    val action: Boolean,
    @SerializedName("message")
    val message: String
)
