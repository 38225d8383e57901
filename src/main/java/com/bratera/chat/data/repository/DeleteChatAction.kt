package com.bratera.chat.data.repository

import com.bratera.chat.data.api.res.message.DeleteMessageResponse
import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class DeleteChatAction constructor(
    private val res: Response<DeleteMessageResponse>?,
    private val repository: ChatRepositoryImpl,
    private val chatIds: List<Int>,
    private val flow: FlowCollector<DataState<Boolean>>
) {
    suspend operator fun invoke() {
        // Local rows are removed only when the response body carries data; that data is then
        // emitted as success.
        val data = res?.body()?.data
        if (data != null) {
            repository.chatDao.removeChats(chatIds)
            flow.emit(DataState.Success(data))
        } else {
            flow.emit(DataState.Error(Exception()))
        }
    }
}
