/*
 * Gson model for the reply to a sent report, with an optional title and message under a "data"
 * key.
 */
package ir.bratera.app.report.data.entity

import com.google.gson.annotations.SerializedName

data class SendReportModel(
    @SerializedName("data")
    val data: SendReportData? = null
) {
    data class SendReportData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
