/*
 * Reduces each like response to Success(true) when it succeeds with a body, and otherwise to a
 * Failure built from analyzeError.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SetLikeStoryCollector(
    val collector: FlowCollector<ApiResponse<Boolean>>,
    val dataSource: StoryRemoteDataSourceImpl
): FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        // The response type is unchecked, so any successful non-null body counts as a completed
        // like.
        val result: ApiResponse<Boolean> =
            if (value.isSuccessful && value.body() != null) {
                ApiResponse.Success(true)
            } else {
                ApiResponse.Failure(dataSource.analyzeError(value))
            }

        collector.emit(result)
    }
}
