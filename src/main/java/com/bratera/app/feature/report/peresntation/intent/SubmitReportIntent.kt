package com.bratera.app.feature.report.peresntation.intent

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import ir.bratera.app.common.base.mvi.UiIntent

sealed class SubmitReportIntent : UiIntent {
    data class SendReportClicked(val sendReportRequestModel: SendReportRequestModel) : SubmitReportIntent()
}
