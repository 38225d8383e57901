/*
 * Wallet data source that passes getUserCredit straight to the Retrofit service.
 */
package com.bratera.app.api_wallet.source

import com.bratera.app.api_wallet.service.WalletApiService
import com.bratera.app.common.ResponseWrapper

import javax.inject.Inject

import retrofit2.Response

internal class WalletApiDataSourceImpl @Inject constructor(
    private val apiV1Service: WalletApiService
) : WalletApiDatasource {
    override suspend fun getUserCredit() = apiV1Service.getUserCredit()
    /**
     * Only calls the default callApiWithHeaders inherited from DataSource, so the behaviour there
     * is unchanged.
     */
    override suspend fun <T : Any?> callApiWithHeaders(function: suspend () -> Response<T>): ResponseWrapper<T> {
        return super.callApiWithHeaders(function)
    }
}
