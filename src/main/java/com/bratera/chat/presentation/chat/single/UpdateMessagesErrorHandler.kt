package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.usecase.message.NewGetMessageUseCase
import kotlinx.coroutines.flow.FlowCollector

// Swallows upstream exceptions so the flow completes quietly.
suspend fun FlowCollector<DataState<NewGetMessageUseCase.Result>>.handleUpdateMessagesError(e: Throwable) {
}
