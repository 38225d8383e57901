/*
 * Gives chat-message send results as a flow of ApiResponse values by passing every source response
 * through SendMessageToChatCollector before the caller sees it.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.SendMessageResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SendMessageToChatFlow(
    val source: Flow<Response<SendMessageResponseModel>>,
    val dataSource: StoryRemoteDataSourceImpl
): Flow<ApiResponse<SendMessageResponseModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<SendMessageResponseModel>>) {
        // An exception thrown by source or analyzeError is not caught here and reaches the caller
        // of collect.
        source.collect(SendMessageToChatCollector(collector, dataSource))
    }
}
