package com.bratera.app.api.report.source

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.service.ReportApiV1Service
import com.bratera.app.common.DataWrapper
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportModel
import javax.inject.Inject

class ReportApiDataSourceImpl @Inject constructor(
    private val apiV1Service: ReportApiV1Service
) : ReportApiDataSource {

    override suspend fun sendReportV1(body: SendReportRequestModel): DataWrapper<SendReportModel>? =
        apiV1Service.sendReport(body)

    override suspend fun getReportReasonsV1(entity: Int): DataWrapper<ReportReasonsModel>? =
        apiV1Service.getReportReasons(entity = entity)
}
