/*
 * Gson-mapped pair of a flag, off by default, and a user id defaulting to 1.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class ExploreReadOnlyUserConfig(
    @SerializedName(value = "value")
    val value : Boolean = false,
    @SerializedName(value = "user_id")
    val userId : Int = 1
)
