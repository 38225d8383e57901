package com.bratera.app.feature.report.peresntation.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.report.data.entity.ReportReasonsModel
import kotlinx.coroutines.flow.StateFlow

sealed class ReportStates : UiState {
    object Idle : ReportStates()
    object Loading : ReportStates()
    data class Reasons(val reasons: StateFlow<List<ReportReasonsModel.ReportReasonsItem>>) : ReportStates()
    data class SubmitReportBottomSheet(val reportItem: ReportReasonsModel.ReportReasonsItem) : ReportStates()
    data class SubmitReportWithTextFieldBottomSheet(val reportItem: ReportReasonsModel.ReportReasonsItem) :
        ReportStates()

    /** [reportAction] is the action the report was sent with; the sheet hands it on as its result. */
    data class ReportBottomSheetSuccess(
        val description: String,
        val subDescription: String,
        val reportAction: String?
    ) : ReportStates()

    data class Error(val errorMessage: String?) : ReportStates()
    data class Empty(val emptyMessage: String?) : ReportStates()
}
