/*
 * Implements the domain repository by handing the request straight to the remote data source,
 * without caching or changing the result.
 */
package ir.bratera.app.discoverysimilar.data.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discoverysimilar.data.entity.MoreLikeThisDiscoveryRequestEntity
import ir.bratera.app.discoverysimilar.data.source.DiscoverySimilarRemoteDatasource
import ir.bratera.app.discoverysimilar.domain.repository.DiscoverySimilarRepository
import ir.bratera.app.search.model.product.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DiscoverySimilarRepositoryImpl @Inject constructor(
    private val datasource: DiscoverySimilarRemoteDatasource
) : DiscoverySimilarRepository {

    override suspend fun getSimilarProduct(mltBody: MoreLikeThisDiscoveryRequestEntity): Flow<ApiResponse<SearchProduct>> {
        // Returns the data source's cold flow unchanged, so the network call runs only when the
        // caller collects it.
        return datasource.getSimilarProduct(mltBody = mltBody)
    }

}
