/*
 * Kinds of entity a report can target; POST is the only one.
 */
package ir.bratera.app.feature.report.domain.model

enum class ReportEntityType {
    POST
}
