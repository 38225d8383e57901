/*
 * Implements CreditHistoryRepository by passing limit and offset straight to the injected
 * CreditRemoteDataSource and returning its flow unchanged. The method is suspend, but it does no
 * suspending work of its own.
 */
package ir.bratera.app.credit.data.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.source.CreditRemoteDataSource
import ir.bratera.app.credit.domain.entity.DomainCreditHistory
import ir.bratera.app.credit.domain.repository.CreditHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CreditHistoryRepositoryImpl @Inject constructor(
    private val dataSource: CreditRemoteDataSource,
) : CreditHistoryRepository {
    override suspend fun getCreditHistory(
        limit: Int,
        offset: Int,
    ): Flow<ApiResponse<DomainCreditHistory>> {
        return dataSource.getCreditHistory(limit, offset)
    }
}
