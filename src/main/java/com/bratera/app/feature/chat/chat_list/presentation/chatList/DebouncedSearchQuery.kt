package com.bratera.app.feature.chat.chat_list.presentation.chatList

import kotlinx.coroutines.flow.FlowCollector

private class DebouncedSearchQuery : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<String>) {
        // Emits one empty query, which SearchDebounceSelector applies without delay.
        p1.emit("")
    }
}
