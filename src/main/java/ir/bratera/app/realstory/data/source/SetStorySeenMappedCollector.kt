package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Maps each upstream Retrofit response to an ApiResponse; a successful response with a body counts as seen.
internal class SetStorySeenMappedCollector<T>(
    private val collector: FlowCollector<ApiResponse<Boolean>>,
    private val dataSource: StoryRemoteDataSourceImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream values must be Retrofit Responses; any other value throws ClassCastException at
        // this cast.
        collector.emit(
            (value as Response<Any>).let {
                // A 2xx response with no body, such as 204, maps to Failure.
                if (it.isSuccessful && it.body() != null)
                    ApiResponse.Success(
                        true
                    )
                else {
                    ApiResponse.Failure(
                        dataSource.analyzeError(it)
                    )
                }
            }
        )
    }
}
