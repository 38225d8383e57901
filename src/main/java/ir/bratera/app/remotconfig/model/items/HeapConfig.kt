/*
 * Holds an app id and an active flag from the "app_id" and "is_active" keys; active defaults to
 * true.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class HeapConfig(
    @SerializedName("app_id")
    val appId: String = "HEAP_APP_ID",
    @SerializedName("is_active")
    val isActive: Boolean = true
)
