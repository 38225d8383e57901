package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * One review of a user as a row of the person's review list shows it: its text, star rate, server
 * creation time and the reviewed product.
 */
public class Review implements Serializable {
    private String description;
    private float rate;
    private String createdAt;
    private Product product;

    public String getDescription() {
        return description;
    }

    public float getRate() {
        return rate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Product getProduct() {
        return product;
    }
}
