/*
 * Returns the repository's event subscription flow unchanged; the Unit parameter carries nothing,
 * and starting or ending the subscription is left to the repository.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.model.EventData
import com.bratera.chat.domain.repository.SubscribeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class SubscribeUseCase(private val subscribeRepository: SubscribeRepository) : FlowUseCase<EventData, Unit>() {
    override fun invoke(params: Unit): Flow<EventData> {
        return subscribeRepository.subscribe()
    }

}
