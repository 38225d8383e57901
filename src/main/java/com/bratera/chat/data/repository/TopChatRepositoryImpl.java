/*
 * Holds one chat id in memory: getTopChat returns 0 until setTopChat replaces it, and nothing is
 * persisted.
 */
package com.bratera.chat.data.repository;

import com.bratera.chat.domain.repository.TopChatRepository;

public final class TopChatRepositoryImpl implements TopChatRepository {

    private int topChat = 0;

    @Override
    public int getTopChat() {
        return topChat;
    }

    @Override
    public void setTopChat(int chatId) {
        topChat = chatId;
    }
}
