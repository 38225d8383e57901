package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler that only prints. It ignores e and emits nothing downstream.
 */
fun FlowCollector<DataState<Int?>>.sendProductMessageError(e: Throwable?) {
    println("asdasdas")
}
