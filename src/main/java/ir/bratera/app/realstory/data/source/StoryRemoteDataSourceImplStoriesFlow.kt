/*
 * Presents a flow of stories responses as ApiResponse<RealStoryModel> values. Collection stays
 * lazy until collect is called, and each collect call runs the upstream flow through its own
 * stories collector.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.RealStoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplStoriesFlow(
    val flow: Flow<Response<RealStoryModel>>,
    val repository: StoryRemoteDataSourceImpl
): Flow<ApiResponse<RealStoryModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<RealStoryModel>>) {
        flow.collect(StoryRemoteDataSourceImplStoriesCollector<Any>(collector,repository))
    }
}
