package com.bratera.chat.presentation.chat.single

import com.bratera.chat.domain.model.IsTypingEvent
import kotlinx.coroutines.flow.FlowCollector

// Errors from the typing event stream are ignored.
fun FlowCollector<IsTypingEvent>.setIsTypingError(e: Throwable?) {
}
