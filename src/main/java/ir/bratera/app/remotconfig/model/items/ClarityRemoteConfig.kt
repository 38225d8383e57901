/*
 * Gson-mapped remote config entry holding a key, a RAM limit and an enable flag.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class ClarityRemoteConfig(
    @SerializedName("key")
    val key: String,
    @SerializedName("ram_limitation")
    val ramLimitation: Int,
    @SerializedName("is_enable")
    val isEnable: Boolean = true
)
