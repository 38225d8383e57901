/*
 * Forwards every emitted message list unchanged into the view model's messagesDataSourceLiveData
 * with postValue, so collection can run on a background thread.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.chat.domain.model.Message

import kotlinx.coroutines.flow.FlowCollector

internal class MessagesDataSourceCollector(private val viewModel: ChatViewModel) :
    FlowCollector<List<Message>> {

    override suspend fun emit(value: List<Message>) {
        viewModel.messagesDataSourceLiveData.postValue(value)
    }
}
