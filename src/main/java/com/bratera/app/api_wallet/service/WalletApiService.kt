/*
 * Retrofit endpoint for the current user's wallet balance. The absolute URL bypasses the Retrofit
 * base URL, and the payload may be null.
 */
package com.bratera.app.api_wallet.service

import com.bratera.app.api_wallet.model.GetUserCreditResponseModel
import com.bratera.app.common.DataWrapper

import retrofit2.http.GET

interface WalletApiService {
    companion object {
        private const val BASE_URL_V1 = "https://wallet.market.example"
    }

    @GET("$BASE_URL_V1/public/balance")
    suspend fun getUserCredit() : DataWrapper<GetUserCreditResponseModel?>
}
