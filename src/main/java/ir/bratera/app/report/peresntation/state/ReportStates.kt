/*
 * Closed set of screen states for the report flow: object cases carry no data, while data-class
 * cases carry the reason list, a chosen reason, or result messages.
 */
package ir.bratera.app.report.peresntation.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.report.data.entity.ReportReasonsModel
import kotlinx.coroutines.flow.StateFlow

sealed class ReportStates : UiState {
    object Pause : ReportStates()
    object Idle : ReportStates()
    object Loading : ReportStates()
    /**
     * Wraps a StateFlow rather than a plain list, so the reasons can change after this state is
     * emitted; the value may be null.
     */
    data class Reasons(val reasons: StateFlow<List<ReportReasonsModel.ReportReasonsItem>?>) : ReportStates()
    data class SubmitReport(val reportItem: ReportReasonsModel.ReportReasonsItem) : ReportStates()
    data class SubmitReportWithTextField(val reportItem: ReportReasonsModel.ReportReasonsItem) :
        ReportStates()

    data class ReportSuccess(val description: String, val subDescription: String) : ReportStates()
    data class Error(val errorMessage: String?) : ReportStates()
    data class Empty(val emptyMessage: String?) : ReportStates()
}
