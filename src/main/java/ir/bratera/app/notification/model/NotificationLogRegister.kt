/*
 * Holds device and app details for registering a notification log, serialized by Gson under
 * snake_case keys; every field starts empty except application and device_type, which carry fixed
 * defaults.
 */
package ir.bratera.app.notification.model

import com.google.gson.annotations.SerializedName

class NotificationLogRegister {
    @SerializedName("android_id")
    var android_id: String = ""

    @SerializedName("user_id")
    var user_id: String = ""

    @SerializedName("android_version")
    var android_version: String = ""

    @SerializedName("device_model")
    var device_model: String = ""

    @SerializedName("app_version_name")
    var app_version_name: String = ""

    @SerializedName("gcm_id")
    var gcm_id: String = ""

    @SerializedName("application")
    var application: String = "customer"

    /**
     * Kept as a string, so Gson writes the quoted value "1" rather than a number.
     */
    @SerializedName("device_type")
    var device_type: String = "1"
}
