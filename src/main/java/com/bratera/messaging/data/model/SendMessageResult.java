/*
 * The result of sending a message: the message and a product, in the same shape as
 * MessageListItem.
 */
package com.bratera.messaging.data.model;

public class SendMessageResult {

    public Message message;

    public Product product;

    public SendMessageResult(Message message, Product product) {
        this.message = message;
        this.product = product;
    }

    public Message getMessage() {
        return message;
    }

    public Product getProduct() {
        return product;
    }
}
