/*
 * Holds an avatar id and four size-named strings; the extra_small key maps to extraSmall, and
 * every field is nullable.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class UserAvatar(
    @SerializedName("extra_small")
    val extraSmall: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("large")
    val large: String?,
    @SerializedName("medium")
    val medium: String?,
    @SerializedName("small")
    val small: String?
)
