/*
 * Gives the presentation layer both report calls by forwarding them to ReportRepository and
 * rebuilding each emitted ApiResponse. Failures keep their exception and successes keep their
 * data, so the emitted values and their order match the repository's flow.
 */
package ir.bratera.app.report.domain.usecase

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.report.data.entity.ReportReasonsModel
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.data.entity.SendReportModel
import ir.bratera.app.report.domain.repository.ReportRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReportUseCase @Inject constructor(
    private val reportRepository: ReportRepository
) {

    suspend fun getReasons(entity: Int): Flow<ApiResponse<ReportReasonsModel>> {
        // The repository call runs now, but its flow only emits once the returned flow is
        // collected.
        return reportRepository.getReasons(entity).map { response ->
            when (response) {
                is ApiResponse.Failure -> {
                    ApiResponse.Failure(response.exception)
                }

                is ApiResponse.Success -> {
                    ApiResponse.Success(response.data)
                }
            }
        }
    }

    suspend fun sendReport(body: SendReportBodyModel): Flow<ApiResponse<SendReportModel>> {
        // This when has no else branch, so it compiles only while Failure and Success are the only
        // ApiResponse subtypes.
        return reportRepository.sendReport(body).map { response ->
            when (response) {
                is ApiResponse.Failure -> {
                    ApiResponse.Failure(response.exception)
                }

                is ApiResponse.Success -> {
                    ApiResponse.Success(response.data)
                }
            }
        }
    }
}
