/*
 * When invoked, emits one empty search query into the given collector and then returns.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import kotlinx.coroutines.flow.FlowCollector

private class DebouncedSearchQuery : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit("")
    }
}
