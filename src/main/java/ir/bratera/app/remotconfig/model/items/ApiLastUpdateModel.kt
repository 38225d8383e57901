/*
 * Holds a nullable province string read from the JSON key "province".
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class ApiLastUpdateModel(
    @SerializedName("province")
    var province: String? = null
)
