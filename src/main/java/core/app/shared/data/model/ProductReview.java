package core.app.shared.data.model;

import java.io.Serializable;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * A user's review of a product in the older view layer's review lists: its rate (1 to 5), text,
 * date and the product it is about.
 */
public class ProductReview implements Serializable {
    private String reviewId;
    private String userName;
    private int rate;
    private String description;
    private String createdAt;
    private Product product;

    public ProductReview() {
    }

    public String getReviewId() {
        return reviewId;
    }

    public String getUserName() {
        return userName;
    }

    public int getRate() {
        return rate;
    }

    /** The profile list's name of getRate. */
    public int getRating() {
        return rate;
    }

    public String getDescription() {
        return description;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Product getProduct() {
        return product;
    }

    public static class ProductReviewBuilder {
        private final ProductReview review = new ProductReview();

        public ProductReviewBuilder product(Product product) {
            review.product = product;
            return this;
        }

        public ProductReviewBuilder userName(String userName) {
            review.userName = userName;
            return this;
        }

        public ProductReview build() {
            return review;
        }
    }
}
