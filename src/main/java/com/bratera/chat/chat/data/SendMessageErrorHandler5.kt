/*
 * Prints a fixed line to standard output; invoke emits nothing to the collector and ignores the
 * throwable.
 */
package com.bratera.chat.chat.data

import ir.bratera.app.common.base.DataState
import com.bratera.chat.data.api.model.chat.ChatListDataDetail
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageErrorHandler5 {
    suspend fun invoke(collector: FlowCollector<DataState<ChatListDataDetail>>, e: Throwable) {
        println("xxxxxxxxxxxxxxxxxxxxx")
    }
}
