/*
 * Gson-mapped sort rule holding a nullable field name and a nullable direction string.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class Sort(
    @SerializedName("field")
    var field: String? = null,

    @SerializedName("dir")
    var dir: String? = null
)
