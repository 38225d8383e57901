/*
 * Wraps a flow of single-story responses so that collecting it runs the source and converts each
 * item through GetStoryCollector.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.SingleStoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class GetStoryFlow(
    val source: Flow<Response<SingleStoryModel>>,
    val dataSource: StoryRemoteDataSourceImpl
): Flow<ApiResponse<SingleStoryModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<SingleStoryModel>>) {
        // No work happens until collect is called, and each call to collect collects source again.
        source.collect(GetStoryCollector(collector, dataSource))
    }
}
