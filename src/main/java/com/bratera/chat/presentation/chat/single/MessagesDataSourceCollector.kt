/*
 * Forwards each emitted message list unchanged to the view model's message LiveData. Because it
 * uses postValue, only the latest list reaches observers if several arrive before delivery.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesDataSourceCollector(
    private val viewModel: ChatViewModel
): FlowCollector<List<Message>> {
    override suspend fun emit(value: List<Message>) {
        viewModel.messagesDataSourceLiveData.postValue(value)
    }
}
