/*
 * Domain-side contract that mirrors the remote data source: get report reasons for an entity id
 * and send a report body, both as flows of ApiResponse.
 */
package ir.bratera.app.report.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.data.entity.SendReportModel
import kotlinx.coroutines.flow.Flow

interface ReportRepository {
 suspend fun getReasons(entity: Int): Flow<ApiResponse<ReportReasonsModel>>
 suspend fun sendReport(body: SendReportBodyModel): Flow<ApiResponse<SendReportModel>>
}
