package com.bratera.chat.presentation.chat.single

import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only prints a fixed line to standard output; e is not read.
 */
fun FlowCollector<DataState<Int?>>.sendProductMessageError(e: Throwable?) {
    println("asdasdas")
}
