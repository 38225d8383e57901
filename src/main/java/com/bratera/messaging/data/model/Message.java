/*
 * One chat message: ids linking it to its conversation and sender, an optional product, the text,
 * a send date, an optional picture URL, a seen flag and an optional replied-to message. The
 * constructor stores every argument as given and checks none of them.
 */
package com.bratera.messaging.data.model;

import java.util.Date;

public class Message {
    public int id;
    public int conversationId;
    public int userId;
    /**
     * Boxed, so unlike the other ids it can be null.
     */
    public Integer productId;
    public String senderName;
    public String message;
    public Date date;
    public String pictureUrl;
    public boolean seen;

    /**
     * The message this one replies to, as a separate object. The constructor accepts null for it
     * like any other reference.
     */
    public RepliedMessage repliedMessage;

    public Message(int id, int conversationId, int userId, Integer productId, String senderName, String message, Date date, String pictureUrl, boolean seen, RepliedMessage repliedMessage) {
        this.id = id;
        this.conversationId = conversationId;
        this.userId = userId;
        this.productId = productId;
        this.senderName = senderName;
        this.message = message;
        this.date = date;
        this.pictureUrl = pictureUrl;
        this.seen = seen;
        this.repliedMessage = repliedMessage;
    }

    public int getId() {
        return id;
    }

    public int getConversationId() {
        return conversationId;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMessage() {
        return message;
    }

    public Date getDate() {
        return date;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean isSeen() {
        return seen;
    }

    public RepliedMessage getRepliedMessage() {
        return repliedMessage;
    }
}
