/*
 * Maps each send-message response to an ApiResponse, keeping the body on success and delegating
 * error extraction to the data source otherwise.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SendMessageToChatCollector<T>(
    val collector: FlowCollector<ApiResponse<T>>,
    val dataSource: StoryRemoteDataSourceImpl
): FlowCollector<Response<T>> {
    override suspend fun emit(value: Response<T>) {
        // The body is read twice, and the check before the assertion is what guarantees it is
        // non-null when wrapped.
        val result: ApiResponse<T> =
            if (value.isSuccessful && value.body() != null) {
                ApiResponse.Success(value.body()!!)
            } else {
                ApiResponse.Failure(dataSource.analyzeError(value))
            }

        collector.emit(result)
    }
}
