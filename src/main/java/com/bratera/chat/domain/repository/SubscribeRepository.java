package com.bratera.chat.domain.repository;

import com.bratera.chat.domain.model.EventData;
import com.bratera.chat.domain.model.IsTypingEvent;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Streams are typed i_2 rather than the b_2 used by the other repositories, and this includes
 * unsubscribe.
 */
public interface SubscribeRepository {
    MutableSharedFlow<EventData> subscribe();
    MutableSharedFlow<IsTypingEvent> isTypingEvent();
    MutableSharedFlow<Boolean> unsubscribe();
}
