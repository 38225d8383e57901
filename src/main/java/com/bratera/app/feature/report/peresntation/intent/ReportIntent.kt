package com.bratera.app.feature.report.peresntation.intent

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import ir.bratera.app.common.base.mvi.UiIntent
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.state.ReportStates

sealed class ReportIntent : UiIntent {
    data class GetReasons(val entityType: ReportEntity) : ReportIntent()
    data class Retry(val entityType: ReportEntity) : ReportIntent()
    data class SendReportBottomSheet(val sendReportRequestModel: SendReportRequestModel) : ReportIntent()
    data class UpdateState(val state: ReportStates) : ReportIntent()
    object OnBackPress : ReportIntent()
}
