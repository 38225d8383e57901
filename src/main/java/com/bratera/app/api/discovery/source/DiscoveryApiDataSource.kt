/*
 * Contract the app uses for discovery data. Both mixed-discovery calls take a next-component index
 * and share one response model, so callers can choose a version without changing how they read
 * results.
 */
package com.bratera.app.api.discovery.source

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface DiscoveryApiDataSource : DataSource {

    suspend fun getDiscoveryV2(count:Int): DataWrapper<GetDiscoveryResponseModel>

    suspend fun getMixedDiscoveryV2(nextComponentIndex: Int): DataWrapper<GetMixedDiscoveryResponseModel>

    suspend fun getMixedDiscoveryV3(nextComponentIndex: Int): DataWrapper<GetMixedDiscoveryResponseModel>
}
