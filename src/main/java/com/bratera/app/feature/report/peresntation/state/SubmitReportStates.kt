package com.bratera.app.feature.report.peresntation.state

import ir.bratera.app.common.base.mvi.UiState

sealed class SubmitReportStates : UiState {
    object Idle : SubmitReportStates()
    object ReportLoading : SubmitReportStates()
    data class ReportedSuccessful(val title: String, val message: String) : SubmitReportStates()
    data class ReportFailed(val message: String) : SubmitReportStates()
}
