/*
 * Fulfils StatsDataSource by passing each call straight to the Retrofit service.
 */
package com.bratera.api.stats.source

import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.api.stats.v1.StatsApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

internal class StatsDataSourceImpl @Inject constructor(private val apiV1Service: StatsApiV1Service) :
    StatsDataSource {
    /**
     * No catching or mapping happens here, so the service's result or exception reaches the caller
     * unchanged.
     */
    override suspend fun getProductPriceHistoryV1(productId: Int): DataWrapper<List<GetProductPriceHistoryResponseModel>> =
        apiV1Service.getProductPriceHistory(productId)
}
