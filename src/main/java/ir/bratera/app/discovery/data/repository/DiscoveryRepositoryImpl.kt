/*
 * Fulfils the domain discovery repository by handing requests straight to the remote datasource,
 * so callers receive its success-or-failure flow unchanged.
 */
package ir.bratera.app.discovery.data.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discovery.data.source.DiscoveryRemoteDatasource
import ir.bratera.app.discovery.domain.repository.DiscoveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscoveryRepositoryImpl @Inject constructor(private val datasource: DiscoveryRemoteDatasource) :
    DiscoveryRepository {


    /**
     * Returns the datasource's flow as is, with no collecting or caching here.
     */
    override suspend fun getDiscovery(count: Int): Flow<ApiResponse<Discovery>> {
        return datasource.getDiscovery(count)
    }
}
