/*
 * Request body for sending a report. Gson writes each property under its snake_case key, and the
 * reason id goes out under the key "reason".
 */
package ir.bratera.app.report.data.entity

import com.google.gson.annotations.SerializedName

data class SendReportBodyModel(
    @SerializedName("message") val message: String? = null,
    @SerializedName("entity_id") val entityId: Long? = null,
    @SerializedName("entity_type") val entityType: Int? = null,
    @SerializedName("reason") val reasonId: Int? = null,
    @SerializedName("action") val action: String? = null
)
