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
        // Local rows are removed only when a response object exists; its body's data is then
        // emitted as success.
        if (res != null) {
            repository.chatDao.removeChats(chatIds)
            flow.emit(DataState.Success(res.body()?.data!!))
        } else {
            flow.emit(DataState.Error(Exception()))
        }
    }
}
