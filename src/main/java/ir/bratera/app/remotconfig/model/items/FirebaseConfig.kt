/*
 * Gson-mapped Firebase connection settings: API key, app name, application id, sender id and
 * project id, all strings.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class FirebaseConfig(
    @SerializedName(value = "api_key")
    val apiKey : String = "YOUR_API_KEY",
    @SerializedName(value = "app_name")
    val appName : String = "bslm",
    @SerializedName(value = "application_id")
    val applicationId : String = "YOUR_APPLICATION_ID",
    @SerializedName(value = "gcm_senderId")
    val gcmSenderId : String = "YOUR_GCM_SENDER_ID",
    @SerializedName(value = "project_id")
    val projectId : String = "YOUR_PROJECT_ID"
)
