/*
 * Holds one vendor record deserialized by Gson from the id, title, identifier and status JSON
 * keys, each of which may be null.
 */
package ir.bratera.app.common.utils.sharebottomsheet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Vendor(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("status") val status: String?,
)
