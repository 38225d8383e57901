/*
 * Interface for storing and reading back a single integer top-chat value through paired setter and
 * getter.
 */
package com.bratera.chat.domain.repository;

public interface TopChatRepository {
    void setTopChat(int topChat);
    int getTopChat();
}
