/*
 * Gson-mapped holder for a OneSignal app id, read from the app_id key, with a constructor default
 * string.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class OneSignalConfig(
    @SerializedName("app_id")
    val appId: String = "YOUR_ONESIGNAL_APP_ID",
)
