/*
 * Defines the remote contract for fetching discovery data as a flow of ApiResponse results.
 */
package ir.bratera.app.discovery.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discovery.data.entity.Discovery
import kotlinx.coroutines.flow.Flow

interface DiscoveryRemoteDatasource {

    suspend fun getDiscovery(count: Int): Flow<ApiResponse<Discovery>>
}
