package com.bratera.app.feature.report.data.repository

import com.bratera.app.api.report.source.ReportApiDataSource
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.domain.repository.ReportRepository
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportModel
import javax.inject.Inject

/** A call that gives no wrapper at all counts as an empty response. */
class ReportRepositoryImpl @Inject constructor(
    private val apiDataSource: ReportApiDataSource
) : ReportRepository {

    override suspend fun getReportReasons(entity: Int): DataWrapper<ReportReasonsModel> =
        apiDataSource.getReportReasonsV1(entity) ?: DataWrapper.Failure(DataError.API.EmptyResponse)

    override suspend fun sendReport(body: SendReportRequestModel): DataWrapper<SendReportModel> =
        apiDataSource.sendReportV1(body) ?: DataWrapper.Failure(DataError.API.EmptyResponse)
}
