package com.bratera.chat.presentation.chat.single

import kotlinx.coroutines.flow.FlowCollector

internal class MessagesDataSourceCollector(
    private val viewModel: ChatViewModel
): FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // Each emitted list is forwarded unchanged and may be posted from any thread.
        viewModel.messagesDataSourceLiveData.postValue(value)
    }
}
