/*
 * Carries an on/off flag and three notification endpoint URLs, each read from a snake_case JSON
 * key. The flag defaults to false. The register and unregister endpoints default to the same
 * address, so they differ only when the config supplies its own values.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class BrateraNotificationConfig(
    @SerializedName("is_active")
    var isActive: Boolean = false,
    @SerializedName("notification_get_endpoint")
    val notification_get_endpoint: String = "https://automation.shop.example/api/api_v1.0/notifications/push/users",
    @SerializedName("notification_register_endpoint")
    val notification_register_endpoint: String = "https://automation.shop.example/api/api_v1.0/devices",
    @SerializedName("notification_unregister_endpoint")
    val notification_unregister_endpoint: String = "https://automation.shop.example/api/api_v1.0/devices",
)
