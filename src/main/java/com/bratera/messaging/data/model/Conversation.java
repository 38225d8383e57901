package com.bratera.messaging.data.model;

/**
 * A row of the conversations table: the other user, the last message and how many messages are
 * still unseen.
 */
public class Conversation {
    public int id;
    public int userId;
    public int lastMessageId;
    public int unseenMessagesCount;

    public Conversation(int id, int userId, int lastMessageId, int unseenMessagesCount) {
        this.id = id;
        this.userId = userId;
        this.lastMessageId = lastMessageId;
        this.unseenMessagesCount = unseenMessagesCount;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getLastMessageId() {
        return lastMessageId;
    }

    public int getUnseenMessagesCount() {
        return unseenMessagesCount;
    }
}
