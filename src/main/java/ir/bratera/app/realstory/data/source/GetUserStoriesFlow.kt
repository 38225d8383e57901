/*
 * Exposes user-stories responses as a flow of ApiResponse values by collecting the source through
 * GetUserStoriesCollector.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetUserStoriesFlow(
    val source: Flow<Response<UserRealStoryModel>>,
    val dataSource: StoryRemoteDataSourceImpl
): Flow<ApiResponse<UserRealStoryModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<UserRealStoryModel>>) {
        // Emissions stay one-to-one and in the same order, since the collector maps every response
        // to exactly one result.
        source.collect(GetUserStoriesCollector(collector, dataSource))
    }
}
