/*
 * Handles a throwable from the message-list update flow, which carries NewGetMessageUseCase
 * results, by printing its stack trace to standard error.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import kotlinx.coroutines.flow.FlowCollector

internal  class UpdateMessageListErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<NewGetMessageUseCase.Result>>,
        e: Throwable
    ) {
        e.printStackTrace()
    }

}
