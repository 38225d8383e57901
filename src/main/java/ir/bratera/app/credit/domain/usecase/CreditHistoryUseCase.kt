/*
 * Converts the repository's paged credit history into its presentation form. The limit and offset
 * reach the repository unchanged. Each emitted response is mapped one to one: a failure keeps its
 * exception, and a success has its data converted by a new CreditHistoryMapper.
 */
package ir.bratera.app.credit.domain.usecase

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.domain.repository.CreditHistoryRepository
import ir.bratera.app.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.app.credit.presentation.entity.mapper.CreditHistoryMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreditHistoryUseCase @Inject constructor(
    private val creditHistoryRepository: CreditHistoryRepository
) {

    suspend fun getCreditHistory(limit: Int, offset: Int): Flow<ApiResponse<PresentationCreditHistory?>> {
        return creditHistoryRepository.getCreditHistory(limit, offset).map {
            // There is no else branch, so the compiler accepts Failure and Success as the only
            // possible cases here.
            when (it) {
                is ApiResponse.Failure -> {
                    // The failure is rebuilt with the same exception so that it fits the mapped
                    // flow's element type.
                    ApiResponse.Failure(it.exception)
                }
                is ApiResponse.Success -> {
                    ApiResponse.Success(CreditHistoryMapper().mapFrom(it.data))
                }
            }
        }
    }
}
