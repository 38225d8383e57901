/*
 * Declares the remote source contract for report data: fetch report reasons for an entity id and
 * submit a report body, each as a flow of ApiResponse.
 */
package ir.bratera.app.report.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.data.entity.SendReportModel
import kotlinx.coroutines.flow.Flow

interface ReportRemoteDatasource {
    suspend fun getReasons(entity: Int): Flow<ApiResponse<ReportReasonsModel>>
    suspend fun sendReport(body: SendReportBodyModel): Flow<ApiResponse<SendReportModel>>
}
