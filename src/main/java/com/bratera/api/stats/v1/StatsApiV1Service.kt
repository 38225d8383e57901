/*
 * Describes the Retrofit endpoint for product price history.
 */
package com.bratera.api.stats.v1

import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Path

interface StatsApiV1Service {

    /**
     * An absolute URL overrides the Retrofit instance's base URL; productId fills the path
     * segment.
     */
    @GET("$BASE_URL/product/{product_id}/history/price")
    suspend fun getProductPriceHistory(@Path("product_id") productId: Int): DataWrapper<List<GetProductPriceHistoryResponseModel>>

    companion object {
        private const val BASE_URL = "https://stats.marketplace.example/api_v1.0"
    }

}
