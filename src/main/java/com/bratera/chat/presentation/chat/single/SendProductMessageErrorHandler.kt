package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.DataState
import kotlinx.coroutines.flow.FlowCollector

internal class SendProductMessageErrorHandler {
    internal suspend fun invoke(product: FlowCollector<DataState<out Int>>,
                                err: Throwable) {
        // Writes a fixed line to standard output and emits nothing to the collector.
        println("asdasdas")
    }
}
