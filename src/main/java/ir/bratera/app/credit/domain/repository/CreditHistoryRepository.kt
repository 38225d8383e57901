/*
 * Declares the paged credit-history source, which returns a flow of API responses for a window
 * given by a limit and an offset.
 */
package ir.bratera.app.credit.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.domain.entity.DomainCreditHistory

import kotlinx.coroutines.flow.Flow

interface CreditHistoryRepository {
    suspend fun getCreditHistory(
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<DomainCreditHistory>>
}
