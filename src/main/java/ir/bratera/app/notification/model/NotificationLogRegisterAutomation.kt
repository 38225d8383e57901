/*
 * Mutable Gson model whose properties map one-to-one onto the JSON keys in their annotations,
 * defaulting to empty strings and true.
 */
package ir.bratera.app.notification.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class NotificationLogRegisterAutomation {
    @SerializedName("identifier")
    var identifier = ""

    @SerializedName("tags")
    var tags: Any? = JsonObject()

    @SerializedName("device_type")
    var device_type = ""

    @SerializedName("game_version")
    var game_version = ""

    @SerializedName("device_model")
    var device_model = ""

    @SerializedName("is_customer_app")
    var is_customer_app: Boolean = true
}
