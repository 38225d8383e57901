/*
 * Forwards a report to the profile repository and rebuilds each emitted response as a new instance
 * of the same kind.
 */
package ir.bratera.app.profile.domain.usecase

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.profile.data.entity.ReportBody
import ir.bratera.app.profile.data.entity.ReportModel
import ir.bratera.app.profile.domain.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReportUseCase @Inject constructor(private val profileRepository: ProfileRepository) {
    fun report(body: ReportBody): Flow<ApiResponse<ReportModel>> {
        return profileRepository.report(body).map {
            // With no else branch, Failure and Success must cover every ApiResponse; the exception
            // or data carries over unchanged.
            when (it){
                is ApiResponse.Failure -> ApiResponse.Failure(it.exception)
                is ApiResponse.Success -> ApiResponse.Success(it.data)
            }
        }
    }
}
