package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * One review of the profile's review list as its row shows and shares it: the review's hash id
 * (its share link), star rating, text and the reviewed product (null once the product is gone).
 */
public class Review2 implements Serializable {
    private String hashId;
    private float rating;
    private String description;
    private Product product;

    public String getHashId() {
        return hashId;
    }

    public float getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public Product getProduct() {
        return product;
    }
}
