package com.bratera.chat.domain.repository;

import com.bratera.chat.domain.model.EventData;
import com.bratera.chat.domain.model.IsTypingEvent;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Streams are typed MutableSharedFlow rather than the Flow used by the other repositories, and
 * this includes unsubscribe.
 */
public interface SubscribeRepository {
    MutableSharedFlow<EventData> subscribe();
    MutableSharedFlow<IsTypingEvent> isTypingEvent();
    MutableSharedFlow<Boolean> unsubscribe();
}
