/*
 * Wraps the credit-related remote calls in cold Flows of ApiResponse, so each request runs only
 * when its flow is collected. Six methods share one path. A flow emits the Retrofit response and
 * passes it through handleExceptions. Then map turns a successful response with a non-null body
 * into ApiResponse.Success and anything else into Failure. Failures are built either by
 * analyzeError or from the first message getErrors returns for the status code and error body. The
 * explore method instead queries the explore repository for the credit category and converts its
 * DataWrapper result.
 */
package ir.bratera.app.credit.data.source

import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.credit.data.entity.request.BankInfoBody
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.data.remote.CreditRetrofitService
import ir.bratera.app.credit.domain.entity.DomainCreditHistory
import ir.bratera.app.credit.domain.entity.DomainUserCredit
import ir.bratera.app.credit.domain.entity.mapper.CreditHistoryMapper
import ir.bratera.app.credit.domain.entity.mapper.UserCreditMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ir.bratera.app.explore.data.ExploreCategoryEnum
import ir.bratera.app.explore.data.repository.ExploreRepository
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.utils.ExploreMapper
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class CreditRemoteDataSourceImp @Inject constructor(
    private val creditRetrofitService: CreditRetrofitService,
    private val userCreditMapper: UserCreditMapper,
    private val exploreRepository: ExploreRepository? = null,
) : BaseDataSource(), CreditRemoteDataSource {

    /**
     * Asks the explore repository for components of the credit category, passing null for the four
     * remaining arguments. Any result other than DataWrapper.Success becomes a Failure whose
     * exception message is that result's toString.
     */
    override fun getCreditExplore(userId: String): Flow<ApiResponse<ArrayList<ExploreItem>>> {
        return flow {
            val result = exploreRepository!!.getExploreComponents(userId, ExploreCategoryEnum.CREDIT.category, null, null, null, null)
            if (result is DataWrapper.Success) {
                // parseContent runs on the mapped object before its items are read. orEmpty turns
                // a null item list into an empty ArrayList rather than a failure.
                val explore = ExploreMapper.mapExploreResponse(result.data).also { it.parseContent() }
                emit(ApiResponse.Success(ArrayList(explore.items.orEmpty())))
            } else emit(ApiResponse.Failure(Exception(result.toString())))
        }
    }

    override fun getCreditHistory(
        limit: Int,
        offset: Int,
    ): Flow<ApiResponse<DomainCreditHistory>> {
        return flow {
            emit(creditRetrofitService.getCreditHistory(limit, offset))
        }.handleExceptions().map {
            // A successful status alone is not enough: a response with no body, such as a 204,
            // also falls to the Failure branch. A new CreditHistoryMapper is created for each
            // emission.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(CreditHistoryMapper().mapFrom(it.body()!!))
            else ApiResponse.Failure(analyzeError(it))
        }
    }

    override fun getUserCredit(): Flow<ApiResponse<DomainUserCredit>> {
        return flow {
            emit(creditRetrofitService.getUserCredit())
        }.handleExceptions().map {
            // Same success test as the history call, but the body is converted by the injected
            // userCreditMapper.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(
                userCreditMapper.mapFrom(
                    it.body()!!
                )
            )
            else ApiResponse.Failure(analyzeError(it))
        }
    }

    override fun requestCashCredit(params: HashMap<String, Int>): Flow<ApiResponse<RequestCashCreditModel>> {
        return flow {
            emit(creditRetrofitService.requestCashCredit(params))
        }.handleExceptions().map {
            // Here the failure message is the first entry getErrors builds from the status code
            // and error body, not the result of analyzeError. The success body is returned without
            // mapping.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!)
            else ApiResponse.Failure(Exception(getErrors(it.code(), it.errorBody()).first().message))
        }
    }

    override fun requestOtpForRegisterBankInfo(newBackInfoBody: NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo>> {
        return flow {
            emit(creditRetrofitService.requestOtpForRegisterBankInfo(newBackInfoBody))
        }.handleExceptions().map {
            // The response body is returned as is, and failures go through analyzeError.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!)
            else ApiResponse.Failure(analyzeError(it))
        }
    }

    override fun saveUserBankInfo(newBackInfoBody: NewBankInfoBody): Flow<ApiResponse<ResponseBankInfo>> {
        return flow {
            emit(creditRetrofitService.saveUserBankInfo(newBackInfoBody))
        }.handleExceptions().map {
            // Failures are reported the same way as in requestCashCredit.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!)
            else ApiResponse.Failure(Exception(getErrors(it.code(), it.errorBody()).first().message))
        }
    }

    override fun setUserBankInfo(body: BankInfoBody): Flow<ApiResponse<Any>> {
        return flow {
            emit(creditRetrofitService.setUserBankInfo(body))
        }.handleExceptions().map {
            // The body is typed Any and is passed through unchanged.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!)
            else ApiResponse.Failure(analyzeError(it))
        }
    }

}
