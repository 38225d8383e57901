/*
 * Copies each typing event's flag into the view model's LiveData, skipping events whose chatId
 * differs from the view model's chatId.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.IsTypingEvent
import kotlinx.coroutines.flow.FlowCollector

class IsTypingCollector(


    val viewModel: ChatViewModel

) : FlowCollector<IsTypingEvent> {
    override suspend fun emit(value: IsTypingEvent) {
        if (value.chatId == viewModel.chatId)
            viewModel.isTypingFromPusherLiveData.value = value.isTyping
    }

}
