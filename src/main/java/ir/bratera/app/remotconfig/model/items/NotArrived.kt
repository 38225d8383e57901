/*
 * Gson model pairing an action flag with a message string.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class NotArrived(
    @SerializedName("action")
    val action: Boolean,
    @SerializedName("message")
    val message: String,
)
