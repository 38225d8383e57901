/*
 * Domain-side report repository that hands each call straight to the remote data source and
 * returns its flow unchanged, adding no caching or mapping of its own.
 */
package ir.bratera.app.report.data.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.data.entity.SendReportModel
import ir.bratera.app.report.data.source.ReportRemoteDatasource
import ir.bratera.app.report.domain.repository.ReportRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReportRepositoryImpl @Inject constructor(private val datasource: ReportRemoteDatasource) :
    ReportRepository {
    /**
     * The Int entity code reaches the reasons query exactly as given.
     */
    override suspend fun getReasons(entity: Int): Flow<ApiResponse<ReportReasonsModel>> =
        datasource.getReasons(entity)

    /**
     * Status checks and error mapping happen in the data source, so callers receive ApiResponse
     * values and not raw responses.
     */
    override suspend fun sendReport(body: SendReportBodyModel): Flow<ApiResponse<SendReportModel>> =
        datasource.sendReport(body)
}
