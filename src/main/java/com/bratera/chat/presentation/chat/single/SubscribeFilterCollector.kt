package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.EventData
import kotlinx.coroutines.flow.FlowCollector

// Forwards an event only when getTopChatUseCase reports more than one and the event belongs to the current chat.
class SubscribeFilterCollector(
    val downstream: FlowCollector<EventData>,
    val owner: SubscribeFilterFlow
) : FlowCollector<EventData> {
    override suspend fun emit(value: EventData) {
        val isCurrentChat: Boolean
        // With a count of one or less, every event is dropped whatever its chat.
        if (owner.viewModel.getTopChatUseCase.get() > 1) {
            val chatId = value.chatId
            val currentChatId = owner.viewModel.chatId
            // A null current chatId drops every event.
            isCurrentChat = currentChatId != null && chatId == currentChatId
        } else {
            isCurrentChat = false
        }
        if (!isCurrentChat) {
            return
        }
        downstream.emit(value)
    }
}
