/*
 * Wraps each API call in a cold flow, passes it through handleExceptions, then maps the response
 * to ApiResponse: Success carrying the body, or Failure built by analyzeError from the response.
 */
package ir.bratera.app.realstory_feed.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import ir.bratera.app.realstory_feed.data.remote.FeedStoryApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class FeedStoryRemoteDataSourceImpl @Inject constructor(private val apiService: FeedStoryApiService) :
    BaseDataSource(), FeedStoryRemoteDatasource {
    override suspend fun getStories(nextIds: Int, count: Int): Flow<ApiResponse<FeedStoryModel>> =
        flow {
            // The request runs only when the returned flow is collected, not when this suspend
            // function is called.
            emit(apiService.getStories(nextIds, count))
        }.handleExceptions().map {
            // A 2xx status whose body is null, such as 204 No Content, still becomes a Failure
            // here.
            if (it.isSuccessful && it.body() != null) {
                return@map ApiResponse.Success(it.body()!!)
            } else {
                return@map ApiResponse.Failure(analyzeError(it))
            }
        }

    override suspend fun getUserStories(userId: Int): Flow<ApiResponse<UserRealStoryModel>> =
        flow {
            emit(apiService.getUserStories(userId))
        }.handleExceptions().map {
            if (it.isSuccessful && it.body() != null) {
                return@map ApiResponse.Success(it.body()!!)
            } else {
                return@map ApiResponse.Failure(analyzeError(it))
            }
        }


}
