/*
 * Wraps each report API call in a cold flow that makes one request when collected and passes the
 * result through the shared handleExceptions step. Each response is then turned into an
 * ApiResponse: Success needs both a successful HTTP status and a non-null body, and anything else
 * becomes a Failure built by analyzeError from BaseDataSource.
 */
package ir.bratera.app.report.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.data.entity.SendReportModel
import ir.bratera.app.report.data.remote.ReportApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ReportRemoteDataSourceImpl @Inject constructor(
    private val apiService: ReportApiService
) : BaseDataSource(), ReportRemoteDatasource {
    override suspend fun getReasons(entity: Int): Flow<ApiResponse<ReportReasonsModel>> {
        return flow {
            emit(apiService.getReasons(entity))
        }.handleExceptions()
            .map {
                // A 204 reply counts as successful but has a null body, so it becomes a Failure,
                // not a Success without data.
                if (it.isSuccessful && it.body() != null)
                    ApiResponse.Success(it.body()!!)
                else
                    ApiResponse.Failure(analyzeError(it))
            }
    }

    override suspend fun sendReport(body: SendReportBodyModel): Flow<ApiResponse<SendReportModel>> {
        return flow {
            emit(apiService.sendReport(body))
        }.handleExceptions()
            .map {
                if (it.isSuccessful && it.body() != null)
                    ApiResponse.Success(it.body()!!)
                else
                    ApiResponse.Failure(analyzeError(it))
            }
    }
}
