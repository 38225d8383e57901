/*
 * Declares the suspend contract for fetching a product's price history, wrapped in DataWrapper.
 */
package com.bratera.api.stats.source

import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface StatsDataSource : DataSource {
    suspend fun getProductPriceHistoryV1(productId: Int): DataWrapper<List<GetProductPriceHistoryResponseModel>>
}
