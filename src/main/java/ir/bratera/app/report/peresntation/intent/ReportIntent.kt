/*
 * Closed set of actions the report flow accepts; each case carries only the input it needs.
 */
package ir.bratera.app.report.peresntation.intent

import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.peresntation.state.ReportStates

sealed class ReportIntent : UiIntent {
    data class GetReasons(val entityType: ReportEntityType) : ReportIntent()
    data class SendReport(val sendReportBody: SendReportBodyModel) : ReportIntent()
    /**
     * Carries a complete ReportStates value instead of request data.
     */
    data class UpdateState(val state: ReportStates) : ReportIntent()
    object OnBackPress : ReportIntent()
}
