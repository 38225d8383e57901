/*
 * Prints a fixed line to standard output and emits nothing downstream.
 */
package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<DataState<Int?>>.newSendTextMessageError(e: Throwable?) {
    println("Error send text")
}
