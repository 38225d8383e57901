/*
 * Handles a throwable raised while sending a text message by printing its stack trace to standard
 * error.
 */
package com.bratera.chat.chat.presentation.vm

import ir.bratera.app.common.base.DataState
import kotlinx.coroutines.flow.FlowCollector

internal  class SendTextMessageErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<DataState<Int>>,
        e: Throwable
    ) {
        e.printStackTrace()
    }

}
