package response;

import java.util.List;

import ir.bratera.app.common.baseold.model.other.ReviewItem;

/** One page of a product's reviews, with the product's rating summary, its star buckets and its vendor. */
public class ProductReviewsResponse {

    public static class ReviewsData {
        private List<ReviewItem> reviews;
        private List<RatingBucket> ratingBuckets;
        private Vendor vendor;
        private RatingSummary ratingSummary;

        public List<ReviewItem> getReviews() {
            return reviews;
        }

        public List<RatingBucket> getRatingBuckets() {
            return ratingBuckets;
        }

        public Vendor getVendor() {
            return vendor;
        }

        public RatingSummary getRatingSummary() {
            return ratingSummary;
        }
    }

    /** One star level: its label, the share of reviews that gave it (percent) and their count. */
    public static class RatingBucket {
        private String label;
        private Double percent;
        private int count;

        public String getLabel() {
            return label;
        }

        public Double getPercent() {
            return percent;
        }

        public int getCount() {
            return count;
        }
    }

    public static class Vendor {
        private String id;

        public String getId() {
            return id;
        }
    }

    /** The mean score and the number of ratings. */
    public static class RatingSummary {
        private Double score;
        private Integer count;

        public Double getScore() {
            return score;
        }

        public Integer getCount() {
            return count;
        }
    }
}
