/*
 * Gson shape of the report response: one data object holding a title and a message.
 */
package ir.bratera.app.profile.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ReportModel(
    @SerializedName("data") val data: Data
) {
    /**
     * Both fields are nullable, so a reply that lacks either key still parses.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("message") val message: String?
    )
}
