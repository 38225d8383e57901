/*
 * Declares the storage contract for conversations, which ConversationDao_Impl fulfils. It covers a
 * paged list of joined conversation items, a one-time lookup and an observable lookup, a single
 * batch insert of users, messages and conversations, tracking of the last message, read marking
 * and deletion.
 */
package com.bratera.messaging.data.source.local.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.bratera.messaging.data.model.Conversation;
import com.bratera.messaging.data.model.ConversationListItem;
import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.User;

import java.util.List;

public interface ConversationDao {

    DataSource.Factory<Integer, ConversationListItem> getConversations();

    Conversation getConversation(final int conversationId);

    LiveData<Conversation> getConversationByUserId(final int conversationUserId);

    void insertConversations(final List<User> users, final List<Message> messages, final List<Conversation> conversations);

    void insertConversation(final Conversation conversation);

    /**
     * The implementation picks the row with the highest message id, not the newest date.
     */
    Message getLastMessage(final int messageConversationId);

    void updateLastMessage(final int conversationId, final int messageId);

    void markConversationAsRead(final int conversationId);

    void deleteAll();

    void delete(final List<Integer> conversationIds);
}
