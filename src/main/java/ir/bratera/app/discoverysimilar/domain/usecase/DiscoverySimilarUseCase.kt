/*
 * Sits between presentation and the repository, passing the request body through unchanged and
 * re-emitting each response. The when is used as an expression, so it compiles only while Failure
 * and Success cover every ApiResponse subtype.
 */
package ir.bratera.app.discoverysimilar.domain.usecase

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discoverysimilar.data.entity.MoreLikeThisDiscoveryRequestEntity
import ir.bratera.app.discoverysimilar.domain.repository.DiscoverySimilarRepository
import ir.bratera.app.search.model.product.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DiscoverySimilarUseCase @Inject constructor(private val discoveryRepository: DiscoverySimilarRepository) {

    // Rewraps each repository response into a fresh Success or Failure.
    suspend fun getSimilarProduct(
        mltBody: MoreLikeThisDiscoveryRequestEntity
    ): Flow<ApiResponse<SearchProduct>> = discoveryRepository.getSimilarProduct(mltBody).map { response ->
        when (response) {
            is ApiResponse.Failure -> ApiResponse.Failure(response.exception)
            is ApiResponse.Success -> ApiResponse.Success(response.data)
        }
    }
}
