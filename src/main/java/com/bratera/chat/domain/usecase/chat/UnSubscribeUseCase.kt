/*
 * Counterpart of SubscribeUseCase that forwards to the repository's unsubscribe and returns its
 * Boolean flow unchanged; the Unit parameter carries nothing.
 */
package com.bratera.chat.domain.usecase.chat

import com.bratera.chat.domain.common.FlowUseCase
import com.bratera.chat.domain.repository.SubscribeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class UnSubscribeUseCase(private val subscribeRepository: SubscribeRepository) : FlowUseCase<Boolean, Unit>() {
    override fun invoke(params: Unit): Flow<Boolean> {
        return subscribeRepository.unsubscribe()
    }

}
