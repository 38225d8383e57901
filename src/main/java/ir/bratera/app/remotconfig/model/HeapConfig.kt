/*
 * Heap settings read by Gson; since every parameter has a default, Gson can use the no-arg
 * constructor.
 */
package ir.bratera.app.remotconfig.model

import com.google.gson.annotations.SerializedName

data class HeapConfig(@SerializedName("app_id") val appId : String = "YOUR_HEAP_APP_ID", @SerializedName("is_active") val isActive : Boolean = true)
