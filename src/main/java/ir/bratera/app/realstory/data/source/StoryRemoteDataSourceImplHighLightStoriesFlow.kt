/*
 * Wraps a flow of highlight-stories responses so its collectors receive
 * ApiResponse<RealStoryModel> values. Collection is cold and re-collects the upstream flow on each
 * call, routing every element through a new highlight-stories collector.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.RealStoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplHighLightStoriesFlow(
    val flow: Flow<Response<RealStoryModel>>,
    val repository: StoryRemoteDataSourceImpl
): Flow<ApiResponse<RealStoryModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<RealStoryModel>>) {
        flow.collect(StoryRemoteDataSourceImplHighLightStoriesCollector<Any>(collector,repository))
    }
}
