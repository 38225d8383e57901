/*
 * Domain contract for loading products similar to a more-like-this request body. Callers receive a
 * Flow of ApiResponse values rather than a single result.
 */
package ir.bratera.app.discoverysimilar.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discoverysimilar.data.entity.MoreLikeThisDiscoveryRequestEntity
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.Flow

interface DiscoverySimilarRepository {
    suspend fun getSimilarProduct(
        mltBody: MoreLikeThisDiscoveryRequestEntity
    ): Flow<ApiResponse<SearchProduct>>
}
