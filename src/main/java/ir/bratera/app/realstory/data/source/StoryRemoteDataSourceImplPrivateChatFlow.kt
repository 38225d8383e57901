/*
 * Exposes a flow of private-chat responses as a flow of ApiResponse<ChatModel>. Each collect call
 * starts a new collection of the upstream flow, and a private-chat collector performs the
 * per-element conversion.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplPrivateChatFlow(
    val flow: Flow<Response<ChatModel>>,
    val repository: StoryRemoteDataSourceImpl
): Flow<ApiResponse<ChatModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<ChatModel>>) {
        flow.collect(StoryRemoteDataSourceImplPrivateChatCollector<Any>(collector,repository))
    }
}
