/*
 * Handles an exception from the message list flow by printing its stack trace, without emitting
 * anything to the collector.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Message

import kotlinx.coroutines.flow.FlowCollector

internal object MessageListErrorHandler {

    suspend fun handle(collector: FlowCollector<DomainData<List<Message>>>, e: Throwable) {
        e.printStackTrace()
    }

}
