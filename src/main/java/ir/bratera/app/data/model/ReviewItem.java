/*
 * Review record for display, holding author, title, body, date, type, photo URL, status, rating
 * and product name. Instances come from three routes: a fluent ReviewItemBuilder, whose build
 * passes the builder to a constructor that copies each field through the builder's static getters;
 * a rating-and-name constructor; or the empty constructor followed by setters. Equality is by
 * reference only.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;

public class ReviewItem implements Serializable {
    /**
     * userName is set only through setUserName; none of the constructors touch it.
     */
    public String userName;
    public String authorName;
    public String title;
    public String body;
    public String date;
    public String reviewType;
    public String photoUrl;
    public String reviewStatus;
    /**
     * rating is a plain int, so an unrated review reads 0.
     */
    public int rating;
    public String productName;

    public void setRating(int rating) {
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }

    public ReviewItem(){}

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setReviewType(String formattedReviewType) {
        this.reviewType = formattedReviewType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Copies the builder's values at build time, so later builder changes do not reach this item.
     * Fields never set on the builder come across as null or 0.
     */
    public ReviewItem(ReviewItemBuilder reviewItemBuilder) {
        ReviewItemBuilder.getReviewId(reviewItemBuilder);
        title = ReviewItemBuilder.getTitle(reviewItemBuilder);
        body = ReviewItemBuilder.getBody(reviewItemBuilder);
        authorName = ReviewItemBuilder.getAuthorName(reviewItemBuilder);
        photoUrl = ReviewItemBuilder.getPhotoUrl(reviewItemBuilder);
        date = ReviewItemBuilder.getDate(reviewItemBuilder);
        reviewType = ReviewItemBuilder.getReviewType(reviewItemBuilder);
        rating = ReviewItemBuilder.getRating(reviewItemBuilder);
        productName = ReviewItemBuilder.getProductName(reviewItemBuilder);
        reviewStatus = ReviewItemBuilder.getReviewStatus(reviewItemBuilder);
    }

    /**
     * Entry point for the fluent form, for example
     * ReviewItem.newBuilder().setTitle(t).setRating(4).build().
     */
    public static ReviewItemBuilder newBuilder() {
        return new ReviewItemBuilder();
    }

    /**
     * Mutable builder whose setters each return the same builder, so calls can be chained. build
     * can be called repeatedly, and each call gives a new ReviewItem with the values current at
     * that moment.
     */
    public static class ReviewItemBuilder {
        public String reviewId;
        public String title;
        public String body;
        public String date;
        public String authorName;
        public String photoUrl;
        public String reviewType;
        public int rating;
        public String productName;
        public String reviewStatus;

        public ReviewItemBuilder setRating(int rating) {
            this.rating = rating;
            return this;
        }

        public ReviewItemBuilder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public ReviewItemBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public ReviewItemBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ReviewItemBuilder setDate(String date) {
            this.date = date;
            return this;
        }
        public ReviewItemBuilder setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
            return this;
        }
        public ReviewItemBuilder setAuthorName(String authorName) {
            this.authorName = authorName;
            return this;
        }
        public ReviewItemBuilder setReviewType(String reviewType) {
            this.reviewType = reviewType;
            return this;
        }
        /**
         * Each call makes a fresh item, so two builds from one builder are not equal, because
         * equals compares references.
         */
        public ReviewItem build() {
            return new ReviewItem(this);
        }
        /**
         * These static getters take the builder as an argument, and the ReviewItem constructor
         * reads its values through them.
         */
        public static String getReviewId(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.reviewId;
        }

        public static String getTitle(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.title;
        }
        public static String getBody(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.body;
        }
        public static String getAuthorName(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.authorName;
        }
        public static String getPhotoUrl(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.photoUrl;
        }
        public static String getDate(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.date;
        }
        public static String getReviewType(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.reviewType;
        }
        public static int getRating(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.rating;
        }
        public static String getProductName(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.productName;
        }
        public static String getReviewStatus(ReviewItemBuilder reviewItemBuilder) {
            return reviewItemBuilder.reviewStatus;
        }

    }

    public void setLegacyComment(String comment) {

    }

    /**
     * Sets only the rating and the product name; every other field stays null.
     */
    public ReviewItem(int ratingStatus, String name) {
        rating = ratingStatus;
        productName = name;
    }

    public String getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBody() {
        return body;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getDate() {
        return date;
    }

    public String getReviewType() {
        return reviewType;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public boolean equals(Object obj) {
        return this==obj;
    }
}
