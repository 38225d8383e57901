/*
 * Abstracts the remote source of similar products, so the repository depends on this interface
 * rather than on the Retrofit-backed implementation.
 */
package ir.bratera.app.discoverysimilar.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discoverysimilar.data.entity.MoreLikeThisDiscoveryRequestEntity
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.Flow

interface DiscoverySimilarRemoteDatasource {

    suspend fun getSimilarProduct(mltBody: MoreLikeThisDiscoveryRequestEntity): Flow<ApiResponse<SearchProduct>>

}
