/*
 * Holds a vendor record read from JSON; all fields are nullable, and status is a plain string, not
 * an enum.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class UserVendor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?
)
