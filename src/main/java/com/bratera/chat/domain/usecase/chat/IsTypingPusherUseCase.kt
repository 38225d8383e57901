/*
 * Passes through the repository's stream of typing events unchanged; the Unit parameter carries
 * nothing, and how the stream behaves is set entirely by the repository's flow.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.IsTypingEvent
import com.bratera.chat.domain.repository.SubscribeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class IsTypingPusherUseCase(private val subscribeRepository: SubscribeRepository) : FlowUseCase<IsTypingEvent, Unit>() {
    override fun invoke(params: Unit): Flow<IsTypingEvent> {
        return subscribeRepository.isTypingEvent()
    }

}
