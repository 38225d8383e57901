/*
 * Wraps three DiscoveryVideoApiService calls as flows. Each builds a cold flow that emits one API
 * response, passes it through retryFlow, then maps it to ApiResult.Success or ApiResult.Error. The
 * API call runs only when the returned flow is collected.
 */
package ir.bratera.app.discoveryvideo.data.source

import ir.bratera.app.common.base.ApiResult
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.retryFlow
import ir.bratera.app.discoveryvideo.data.entity.DiscoveryVideoLikeBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import model.BlockBody
import model.DiscoveryVideo
import api.DiscoveryVideoApiService

class DiscoveryVideoRemoteDataSourceImpl(
    private val apiService: DiscoveryVideoApiService
) : BaseDataSource(), DiscoveryVideoRemoteDataSource {

    override suspend fun setLike(body: DiscoveryVideoLikeBody): Flow<ApiResult<Boolean>> {
        return flow { emit(apiService.setLike(body)) }.retryFlow().map {
            // A successful status with a null body still becomes an error, so Success(true) is
            // reported only for responses that carried a body.
            if (it.isSuccessful && it.body() != null) ApiResult.Success(true)
            else ApiResult.Error(it.toDomainError())
        }
    }

    override suspend fun setBlock(body: BlockBody): Flow<ApiResult<Boolean>> {
        return flow { emit(apiService.setBlock(body)) }.retryFlow().map {
            if (it.isSuccessful && it.body() != null) ApiResult.Success(true)
            else ApiResult.Error(it.toDomainError())
        }
    }

    override suspend fun getDiscoveryVideo(id: Int): Flow<ApiResult<DiscoveryVideo>> {
        return flow { emit(apiService.getDiscoveryVideo(id)) }.retryFlow().map {
            // The !! holds because the condition just checked body() for null.
            if (it.isSuccessful && it.body() != null) ApiResult.Success(it.body()!!)
            else ApiResult.Error(it.toDomainError())
        }
    }
}
