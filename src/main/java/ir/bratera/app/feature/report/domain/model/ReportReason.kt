/*
 * Report reason in domain form, with the server's string id parsed to an Int.
 */
package ir.bratera.app.feature.report.domain.model

data class ReportReason(
    val id: Int,
    val title: String
)
