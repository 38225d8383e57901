/*
 * Holds a suspend invoke that takes the chat collector and an error and returns without acting on
 * either, so nothing is emitted.
 */
package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.FlowCollector

internal class GetChatErrorHandler {
    internal suspend fun invoke(chat: FlowCollector<DataState<out Chat>>,
                                err: Throwable) {

    }
}
