/*
 * Declares the profile data contract, delivering each report result as a flow of responses.
 */
package ir.bratera.app.profile.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.profile.data.entity.ReportBody
import ir.bratera.app.profile.data.entity.ReportModel
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    fun report(reportBody: ReportBody): Flow<ApiResponse<ReportModel>>
}
