/*
 * Gson model for a file reference, with a nullable id and URL string.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import com.google.gson.annotations.SerializedName

data class File(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("url")
    val url: String?
)
