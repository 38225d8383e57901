/*
 * Turns discovery-video actions into calls on DiscoveryVideoRepository and returns each result as
 * a Flow. Every method builds its request body, calls the repository once, and maps each emitted
 * ApiResult to a new Error or Success holding the same value, so callers see repository outcomes
 * unchanged.
 */
package ir.bratera.app.discoveryvideo.domain.usecase

import discoveryrepository.DiscoveryVideoRepository
import discoverymodel.BlockBody
import discoverymodel.DiscoveryVideo
import ir.bratera.app.common.base.ApiResult
import ir.bratera.app.discoveryvideo.data.entity.DiscoveryVideoLikeBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state besides the repository, so its methods can be called in any order.
 */
class DiscoveryVideoUseCase(
    private val discoveryRepository: DiscoveryVideoRepository
) {
    suspend fun getDiscoveryVideo(count: Int): Flow<ApiResult<DiscoveryVideo>> = discoveryRepository.getDiscoveryVideo(count).map {
        when (it) {
            is ApiResult.Error   -> ApiResult.Error(it.value)
            is ApiResult.Success -> ApiResult.Success(it.value)
        }
    }

    /**
     * The action string is fixed to "block", and only the vendor id varies.
     */
    suspend fun setBlock(vendorId : Int): Flow<ApiResult<Boolean>> = discoveryRepository.setBlock(BlockBody("block" , vendorId)).map {
        when (it) {
            is ApiResult.Error   -> ApiResult.Error(it.value)
            is ApiResult.Success -> ApiResult.Success(it.value)
        }
    }

    /**
     * Dislike and like both go through sendLike and differ only in the ActionType placed in the
     * body.
     */
    suspend fun setDislike(productId : Int): Flow<ApiResult<Boolean>> = discoveryRepository.sendLike(DiscoveryVideoLikeBody(DiscoveryVideoLikeBody.ActionType.DISLIKE , productId)).map {
        when (it) {
            is ApiResult.Error   -> ApiResult.Error(it.value)
            is ApiResult.Success -> ApiResult.Success(it.value)
        }
    }
    suspend fun setLike(productId : Int): Flow<ApiResult<Boolean>> = discoveryRepository.sendLike(DiscoveryVideoLikeBody(DiscoveryVideoLikeBody.ActionType.LIKE , productId)).map {
        when (it) {
            is ApiResult.Error   -> ApiResult.Error(it.value)
            is ApiResult.Success -> ApiResult.Success(it.value)
        }
    }

}
