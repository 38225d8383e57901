/*
 * Same mixed-discovery call as v2, with the same query name and response model, but sent under the
 * api_v3.0 base URL.
 */
package com.bratera.app.api.discovery.v3.service

import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoveryApiV3Service {
    @GET("$BASE_URL_V3/mixed_discovery_handler")
    suspend fun getMixedDiscovery(
        @Query("next_comp_idx") nextComponentIndex: Int
    ): DataWrapper<GetMixedDiscoveryResponseModel>

    companion object {
        private const val BASE_URL_V3 = "https://discovery.shop.example/api_v3.0"
    }
}
