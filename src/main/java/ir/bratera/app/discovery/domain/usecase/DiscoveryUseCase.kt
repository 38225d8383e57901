/*
 * Passes the repository's discovery results on to callers, rebuilding each success or failure
 * without changing its data or exception.
 */
package ir.bratera.app.discovery.domain.usecase

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discovery.domain.repository.DiscoveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The repository arrives by injection, and count goes to it unchanged.
 */
class DiscoveryUseCase @Inject constructor(private val discoveryRepository: DiscoveryRepository) {
    // Re-wraps each repository response in a new ApiResponse of the same kind.
    suspend fun getDiscovery(count: Int): Flow<ApiResponse<Discovery>> =
        discoveryRepository.getDiscovery(count).map { discoveryResponse ->
            when (discoveryResponse) {
                is ApiResponse.Success -> ApiResponse.Success(discoveryResponse.data)
                is ApiResponse.Failure -> ApiResponse.Failure(discoveryResponse.exception)
            }
        }
}
