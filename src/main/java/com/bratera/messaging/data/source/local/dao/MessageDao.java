/*
 * Declares storage operations for messages: inserting messages alongside products, looking up one
 * message, observing a conversation's messages as LiveData list items, and deleting by
 * conversation or by message id.
 */
package com.bratera.messaging.data.source.local.dao;

import androidx.lifecycle.LiveData;

import com.bratera.messaging.data.model.Message;
import com.bratera.messaging.data.model.MessageListItem;
import com.bratera.messaging.data.model.Product;

import java.util.List;

public interface MessageDao {

    void insertMessages(final List<Message> messages, final List<Product> products);

    Message getMessage(final int messageId);

    LiveData<List<MessageListItem>> getMessages(final Integer messageConversationId);

    void deleteAll(final int messageConversationId);

    void delete(final int messageId);
}
