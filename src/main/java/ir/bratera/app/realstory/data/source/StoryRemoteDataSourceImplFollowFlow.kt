/*
 * Adapts a flow of follow responses into a flow of ApiResponse<Boolean>. Nothing runs until
 * collect is called, and each call collects the upstream flow anew through a fresh follow
 * collector that does the mapping.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.feed.model.follow.AddFollow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplFollowFlow(
    val flow: Flow<Response<AddFollow>>,
    val repository: StoryRemoteDataSourceImpl
): Flow<ApiResponse<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<Boolean>>) {
        flow.collect(StoryRemoteDataSourceImplFollowCollector<Any>(collector,repository))
    }
}
