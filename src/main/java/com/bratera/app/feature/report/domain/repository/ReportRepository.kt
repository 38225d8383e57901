package com.bratera.app.feature.report.domain.repository

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportModel

interface ReportRepository {
    suspend fun getReportReasons(entity: Int): DataWrapper<ReportReasonsModel>
    suspend fun sendReport(body: SendReportRequestModel): DataWrapper<SendReportModel>
}
