/*
 * Defines the source that the discovery use case calls to get a flow of wrapped discovery
 * responses.
 */
package ir.bratera.app.discovery.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discovery.data.entity.Discovery
import kotlinx.coroutines.flow.Flow

interface DiscoveryRepository {
    suspend fun getDiscovery(count: Int): Flow<ApiResponse<Discovery>>
}
