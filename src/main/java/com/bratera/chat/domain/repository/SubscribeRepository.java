package com.bratera.chat.domain.repository;

import com.bratera.chat.domain.model.EventData;
import com.bratera.chat.domain.model.IsTypingEvent;

import kotlinx.coroutines.flow.i_2;

/**
 * Streams are typed i_2 rather than the b_2 used by the other repositories, and this includes
 * unsubscribe.
 */
public interface SubscribeRepository {
    i_2<EventData> subscribe();
    i_2<IsTypingEvent> isTypingEvent();
    i_2<Boolean> unsubscribe();
}
