/*
 * One row of the conversation list: a conversation, a user and the latest message.
 * ConversationRepository.saveConversationList splits lists of these into separate user, message
 * and conversation lists for the cache.
 */
package com.bratera.messaging.data.model;

public class ConversationListItem {

    public Conversation conversation;

    public User user;

    public Message lastMessage;

    public ConversationListItem(Conversation conversation, User user, Message lastMessage) {
        this.conversation = conversation;
        this.user = user;
        this.lastMessage = lastMessage;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public User getUser() {
        return user;
    }

    public Message getLastMessage() {
        return lastMessage;
    }
}
