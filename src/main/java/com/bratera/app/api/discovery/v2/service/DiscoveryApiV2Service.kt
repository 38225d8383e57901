/*
 * Retrofit contract for discovery v2: two GET endpoints under an absolute base URL, each taking
 * one integer query parameter and returning a DataWrapper-wrapped model.
 */
package com.bratera.app.api.discovery.v2.service

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoveryApiV2Service {
    @GET("$BASE_URL_V2/products")
    suspend fun getDiscovery(
        @Query("count") count: Int
    ): DataWrapper<GetDiscoveryResponseModel>

    /**
     * For example, nextComponentIndex 3 produces .../mixed_discovery_handler?next_comp_idx=3.
     */
    @GET("$BASE_URL_V2/mixed_discovery_handler")
    suspend fun getMixedDiscovery(
        @Query("next_comp_idx") nextComponentIndex: Int
    ): DataWrapper<GetMixedDiscoveryResponseModel>

    companion object {
        private const val BASE_URL_V2 = "https://discovery.shop.example/api_v2.0"
    }
}
