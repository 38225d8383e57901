/*
 * Converts each Retrofit private-chat response into an ApiResponse<ChatModel>. A successful reply
 * with a body yields Success, and any other reply yields Failure from the data source's
 * analyzeError.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplPrivateChatCollector<T>(
    val collector: FlowCollector<ApiResponse<ChatModel>>,
    val repository: StoryRemoteDataSourceImpl
): FlowCollector<Response<ChatModel>> {
    override suspend fun emit(value: Response<ChatModel>) {
        val response =
            if (value.isSuccessful && value.body() != null)
                ApiResponse.Success(value.body()!!)
            else
                ApiResponse.Failure(repository.analyzeError(value))


        // emit suspends, so upstream collection waits until the downstream collector has handled
        // each result.
        collector.emit(response)

    }
}
