/*
 * Contract for the credit feature's remote calls. Each method returns a Flow of ApiResponse, so
 * results and failures reach callers as emitted values instead of thrown exceptions. CreditModule
 * binds it to CreditRemoteDataSourceImp, and both credit repositories consume it.
 */
package ir.bratera.app.credit.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.credit.data.entity.request.BankInfoBody
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.domain.entity.DomainCreditHistory
import ir.bratera.app.credit.domain.entity.DomainUserCredit
import ir.bratera.app.explore.model.explore.ExploreItem
import kotlinx.coroutines.flow.Flow

interface CreditRemoteDataSource {
    fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>>
    fun getCreditHistory(limit: Int, offset: Int): Flow<ApiResponse<DomainCreditHistory>>
    /** The explore rows shown on the wallet screen. */
    fun getCreditExplore(userId: String): Flow<ApiResponse<ArrayList<ExploreItem>>>
    /**
     * The map becomes the cash-credit request; CreditRepositoryImpl.getCashCreditRequest passes an
     * empty one.
     */
    fun requestCashCredit(params: HashMap<String, Int>): Flow<ApiResponse<RequestCashCreditModel>>
    fun requestOtpForRegisterBankInfo(newBackInfoBody : NewBankInfoBody):  Flow<ApiResponse<ResponseBankInfo>>
    fun saveUserBankInfo(newBackInfoBody : NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo>>
    /**
     * The payload type is Any, so a caller that needs the reply's contents must check or cast it
     * itself.
     */
    fun setUserBankInfo(body : BankInfoBody
    ): Flow<ApiResponse<Any>>

}
