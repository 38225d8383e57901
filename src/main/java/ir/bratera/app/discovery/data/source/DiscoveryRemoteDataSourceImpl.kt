/*
 * Wraps the discovery API call in a cold flow that emits one HTTP response, runs it through the
 * shared handleExceptions operator, and maps it to an ApiResponse. A successful response with a
 * body becomes Success; any other response is passed to analyzeError from BaseDataSource and
 * becomes Failure.
 */
package ir.bratera.app.discovery.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.discovery.data.remote.DiscoveryApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DiscoveryRemoteDataSourceImpl @Inject constructor(private val apiService: DiscoveryApiService) :
    BaseDataSource(),
    DiscoveryRemoteDatasource {


    override suspend fun getDiscovery(count: Int): Flow<ApiResponse<Discovery>> {
        // The request runs only when the flow is collected.
        return flow { emit(apiService.getDiscovery(count)) }.handleExceptions().map { response ->
            when {
                // A 2xx response without a body, such as 204, still becomes Failure.
                response.isSuccessful && response.body() != null -> {
                    ApiResponse.Success(response.body()!!)
                }
                else -> {
                    ApiResponse.Failure(analyzeError(response))
                }
            }
        }
    }
}
