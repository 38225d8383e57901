/*
 * A product attached to a message: its id, name, picture URL, a price that always has a value, and
 * a primaryPrice that may be absent.
 */
package com.bratera.messaging.data.model;

public class Product {
    public int id;
    public String name;
    public String pictureUrl;
    public long price;
    /**
     * Boxed Long, so unlike price it can be null.
     */
    public Long primaryPrice;

    public Product(int id, String name, String pictureUrl, long price, Long primaryPrice) {
        this.id = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.price = price;
        this.primaryPrice = primaryPrice;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public long getPrice() {
        return price;
    }

    public Long getPrimaryPrice() {
        return primaryPrice;
    }
}
