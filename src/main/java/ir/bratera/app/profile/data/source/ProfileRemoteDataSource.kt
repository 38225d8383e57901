/*
 * Contract for sending a report remotely, with the outcome wrapped in ApiResponse and delivered as
 * a Flow.
 */
package ir.bratera.app.profile.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.profile.data.entity.ReportBody
import ir.bratera.app.profile.data.entity.ReportModel
import kotlinx.coroutines.flow.Flow

interface ProfileRemoteDataSource {

    fun report(reportBody: ReportBody): Flow<ApiResponse<ReportModel>>
}
