package com.bratera.app.api.report.source

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportModel

interface ReportApiDataSource : DataSource {

    suspend fun sendReportV1(body: SendReportRequestModel): DataWrapper<SendReportModel>?

    /**
     * entity is the numeric type of the reported thing; the reasons differ per type.
     */
    suspend fun getReportReasonsV1(entity: Int): DataWrapper<ReportReasonsModel>?
}
