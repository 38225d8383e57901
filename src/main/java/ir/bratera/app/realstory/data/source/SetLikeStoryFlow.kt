/*
 * Exposes like outcomes as a flow of Boolean ApiResponse values by collecting the source through
 * SetLikeStoryCollector.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SetLikeStoryFlow(
    val source: Flow<Response<*>>,
    val dataSource: StoryRemoteDataSourceImpl
): Flow<ApiResponse<Boolean>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<Boolean>>) {
        // Each source response produces exactly one emitted result, in the same order.
        source.collect(SetLikeStoryCollector(collector, dataSource))
    }
}
