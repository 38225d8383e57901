/*
 * Pairs a message with a product for one row of a message list.
 */
package com.bratera.messaging.data.model;

public class MessageListItem {
    public Message message;

    public Product product;

    public MessageListItem(Message message, Product product) {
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
