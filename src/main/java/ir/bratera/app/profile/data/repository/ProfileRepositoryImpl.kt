/*
 * Domain-side repository that passes report requests straight to the remote data source, with no
 * caching or mapping of its own.
 */
package ir.bratera.app.profile.data.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.profile.data.entity.ReportBody
import ir.bratera.app.profile.data.entity.ReportModel
import ir.bratera.app.profile.data.source.ProfileRemoteDataSource
import ir.bratera.app.profile.domain.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProfileRepositoryImpl @Inject constructor(private val dataSource: ProfileRemoteDataSource) :
    ProfileRepository {

    /**
     * Returns the data source's flow as is, so no request is sent until the caller collects it.
     */
    override fun report(reportBody: ReportBody): Flow<ApiResponse<ReportModel>> =
        dataSource.report(reportBody)
}
