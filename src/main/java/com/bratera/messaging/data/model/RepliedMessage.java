package com.bratera.messaging.data.model;

/**
 * The message a reply points at, stored in the replying message's rm_ columns.
 */
public class RepliedMessage {
    public int id;
    public int senderId;
    public String senderName;
    public String message;
    public String pictureUrl;

    public RepliedMessage(int id, int senderId, String senderName, String message, String pictureUrl) {
        this.id = id;
        this.senderId = senderId;
        this.senderName = senderName;
        this.message = message;
        this.pictureUrl = pictureUrl;
    }

    public int getId() {
        return id;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMessage() {
        return message;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
