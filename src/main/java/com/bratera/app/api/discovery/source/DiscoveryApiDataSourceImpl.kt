/*
 * Forwards each call straight to a Retrofit service: plain and v2 mixed discovery go to the v2
 * service, v3 mixed discovery to the v3 service. Results and exceptions pass through unchanged,
 * with no caching, retry or mapping.
 */
package com.bratera.app.api.discovery.source

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.service.DiscoveryApiV2Service
import com.bratera.app.api.discovery.v3.service.DiscoveryApiV3Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class DiscoveryApiDataSourceImpl @Inject constructor(
    private val apiService: DiscoveryApiV2Service,
    private val apiV3Service: DiscoveryApiV3Service
) : DiscoveryApiDataSource {

    override suspend fun getDiscoveryV2(count: Int): DataWrapper<GetDiscoveryResponseModel> {
        return apiService.getDiscovery(count)
    }

    override suspend fun getMixedDiscoveryV2(nextComponentIndex: Int): DataWrapper<GetMixedDiscoveryResponseModel> {
        return apiService.getMixedDiscovery(nextComponentIndex)
    }

    override suspend fun getMixedDiscoveryV3(nextComponentIndex: Int): DataWrapper<GetMixedDiscoveryResponseModel> {
        // Returns the same model type as the v2 call, so switching versions needs no change in
        // parsing.
        return apiV3Service.getMixedDiscovery(nextComponentIndex)
    }
}
