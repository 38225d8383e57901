/*
 * Maps each untyped Retrofit response into an ApiResponse<Any> for the wrapped collector. A 2xx
 * reply with a body emits Success holding that body as is, with no field extracted. Otherwise
 * Failure carries the result of analyzeError.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplStoryCollector<T>(
    val collector: FlowCollector<ApiResponse<Any>>,
    val repository: StoryRemoteDataSourceImpl
): FlowCollector<Response<Any>> {
    override suspend fun emit(value: Response<Any>) {
        val response =
            if (value.isSuccessful && value.body() != null)
                ApiResponse.Success(value.body()!!)
            else
                ApiResponse.Failure(repository.analyzeError(value))


        collector.emit(response)

    }
}
