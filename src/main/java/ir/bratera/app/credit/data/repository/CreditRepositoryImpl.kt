/*
 * Implements CreditRepository for balance, cash credit and bank information by forwarding each
 * call to the injected CreditRemoteDataSource, and adds history and explore helpers on the
 * concrete class.
 */
package ir.bratera.app.credit.data.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.BankInfoBody
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.data.source.CreditRemoteDataSource
import ir.bratera.app.credit.domain.entity.DomainCreditHistory
import ir.bratera.app.credit.domain.entity.DomainUserCredit
import ir.bratera.app.credit.domain.repository.CreditRepository
import ir.bratera.app.explore.model.explore.ExploreItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every method returns the data source's flow with no caching or retry added at this layer; only
 * getCashCreditRequest maps its reply, to true on success.
 */
class CreditRepositoryImpl @Inject constructor(
    private val dataSource: CreditRemoteDataSource,
) : CreditRepository {

    override fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>> {
        return dataSource.getUserCredit()
    }

    /**
     * This has no override modifier, so it belongs to the class, not to CreditRepository; only
     * code typed as CreditRepositoryImpl can call it.
     */
    fun getCreditHistory(limit: Int, offset: Int): Flow<ApiResponse<DomainCreditHistory>> {
        return dataSource.getCreditHistory(limit, offset)
    }

    /**
     * Also class-only, like getCreditHistory; userId is passed through to the source as given.
     */
    fun getCreditExplore(userId: String): Flow<ApiResponse<ArrayList<ExploreItem>>> {
        return dataSource.getCreditExplore(userId)
    }

    override fun requestCashCredit(params: HashMap<String, Int>): Flow<ApiResponse<RequestCashCreditModel>> {
        return dataSource.requestCashCredit(params)
    }

    override fun requestOtpForRegisterBankInfo(
        newBackInfoBody: NewBankInfoBody,
    ):  Flow<ApiResponse<ResponseBankInfo>> {
        return dataSource.requestOtpForRegisterBankInfo(newBackInfoBody)
    }

    override fun saveUserBankInfo(
        newBackInfoBody: NewBankInfoBody
    ): Flow<ApiResponse<ResponseBankInfo>> {
        return dataSource.saveUserBankInfo(newBackInfoBody)
    }

    /**
     * Sends requestCashCredit with an empty map. Any emission that is not ApiResponse.Failure
     * becomes Success(true), so the collector learns only whether the call failed and never sees
     * the RequestCashCreditModel.
     */
    override fun getCashCreditRequest(): Flow<ApiResponse<Boolean?>> {
        return dataSource.requestCashCredit(hashMapOf()).map { if (it is ApiResponse.Failure) it else ApiResponse.Success(true) }
    }

    /**
     * Declared suspend although it only returns the source's flow, so callers must be in a
     * coroutine just to obtain the flow, before collecting it.
     */
    override suspend fun setUserBankInfo(
        body: BankInfoBody
    ): Flow<ApiResponse<Any>> {
        return dataSource.setUserBankInfo(body)
    }
}
