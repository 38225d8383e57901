/*
 * Gson-mapped cover with one optional mobile string, which stays null when its key is absent.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class Cover(
    @SerializedName("mobile") val mobile: String?
)
