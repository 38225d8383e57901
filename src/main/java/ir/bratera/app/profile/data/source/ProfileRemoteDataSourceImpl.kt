/*
 * Sends a report through the Retrofit service and turns the reply into ApiResponse. The request
 * runs inside a cold flow, so each collection sends it again. The flow passes through
 * handleExceptions before the map sorts the reply into Success or Failure, using the inherited
 * analyzeError.
 */
package ir.bratera.app.profile.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.profile.data.entity.ReportBody
import ir.bratera.app.profile.data.entity.ReportModel
import ir.bratera.app.profile.data.remote.ProfileApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ProfileRemoteDataSourceImpl @Inject constructor(
    private val apiService: ProfileApiService
) : BaseDataSource(), ProfileRemoteDataSource {

    override fun report(reportBody: ReportBody): Flow<ApiResponse<ReportModel>> =
        flow { emit(apiService.report(reportBody)) }
            .handleExceptions()
            .map { response ->
                when {
                    // Success needs both a 2xx status and a parsed body, so a 2xx reply with no
                    // body falls to Failure.
                    response.isSuccessful && response.body() != null -> {
                        ApiResponse.Success(response.body()!!)
                    }

                    else -> ApiResponse.Failure(
                        analyzeError(response)
                    )
                }
            }
}
