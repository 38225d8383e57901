package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * One review of the profile's review list as its row shows and shares it: the review's hash id
 * (its share link), star rating, text and the reviewed product (null once the product is gone).
 */
public class Review2 implements Serializable {
    private String id;
    private String hashId;
    private float rating;
    private String description;
    private Product product;

    /** The review's numeric id, which deleting it takes. */
    public String getId() {
        return id;
    }

    public String getHashId() {
        return hashId;
    }

    public float getRating() {
        return rating;
    }

    /** The star rating in whole stars, as the user-created review rows show it. */
    public int getRate() {
        return Math.round(rating);
    }

    public String getDescription() {
        return description;
    }

    public Product getProduct() {
        return product;
    }

    /** A review to share: its product and hash id. */
    public static class Builder {
        private final Review2 review = new Review2();

        public Builder product(Product product) {
            review.product = product;
            return this;
        }

        public Builder hashId(String hashId) {
            review.hashId = hashId;
            return this;
        }

        public Review2 build() {
            return review;
        }
    }
}
