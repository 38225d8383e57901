package ir.bratera.app.product.feature.report.model

/**
 * A reason a product can be reported for; its id is the reason sent with the report.
 */
data class ReasonProductReport(
    val id: Long,
    val title: String
)
