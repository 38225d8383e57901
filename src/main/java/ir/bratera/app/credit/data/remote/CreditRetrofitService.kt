/*
 * Declares the Retrofit calls the credit feature makes: wallet balance and paged history, a
 * cash-credit settlement request, and bank-information OTP, save and update. Each endpoint carries
 * an absolute URL, so Retrofit ignores the base URL of the instance that creates it, and calls go
 * to several hosts. Every method is suspend and returns Response, so a non-2xx reply reaches the
 * caller as a value to inspect, not as an exception.
 */
package ir.bratera.app.credit.data.remote

import ir.bratera.app.credit.data.entity.request.BankInfoBody
import ir.bratera.app.credit.data.entity.request.NewBankInfoBody
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel
import ir.bratera.app.credit.data.entity.request.ResponseBankInfo
import ir.bratera.app.credit.data.entity.response.GetCreditHistoryResponseItem
import ir.bratera.app.credit.data.entity.response.GetUserCreditResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditRetrofitService {
    @GET("https://wallet.shop.example/public/balance")
    suspend fun getUserCredit(): Response<GetUserCreditResponse>

    /**
     * Both values go out as query parameters, e.g. limit=20 and offset=40 give
     * ?limit=20&offset=40.
     */
    @GET("https://wallet.shop.example/public/history")
    suspend fun getCreditHistory(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<List<GetCreditHistoryResponseItem>>

    /**
     * The map is serialized as the JSON request body, one Int value per key.
     */
    @POST("https://accounting.shop.example/financial/v1/client/credit-settlement")
    suspend fun requestCashCredit(
        @Body params: HashMap<String, Int>,
    ): Response<RequestCashCreditModel>

    @POST("https://identity-information.shop.example/public/bank-information/otp-get-info")
    suspend fun requestOtpForRegisterBankInfo(
        @Body newBackInfoBody: NewBankInfoBody,
    ): Response<ResponseBankInfo>

    @POST("https://identity-information.shop.example/public/bank-information/save")
    suspend fun saveUserBankInfo(
        @Body newBackInfoBody: NewBankInfoBody,
    ): Response<ResponseBankInfo>

    @PATCH("https://core.shop.example/api_v1.0/user/bank_info")
    suspend fun setUserBankInfo(
        @Body item: BankInfoBody?,
    ): Response<Boolean>


}
