package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.common.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the text send. It only prints, ignores e and emits nothing.
 */
fun FlowCollector<DataState<Int?>>.newSendTextMessageError(e: Throwable?) {
    println("Error send text")
}
