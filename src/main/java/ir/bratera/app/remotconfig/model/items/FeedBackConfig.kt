/*
 * Single Gson-mapped flag from the key report_by_shake, enabled unless the JSON sets it false.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class FeedBackConfig(
    @SerializedName(value = "report_by_shake")
    var isEnableShake: Boolean = true
)
