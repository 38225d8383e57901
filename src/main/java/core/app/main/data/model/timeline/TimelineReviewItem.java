package core.app.main.data.model.timeline;

import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ReviewItem;

/** A review of a product on the timeline. */
public class TimelineReviewItem extends TimelinePostItem {
    private Product product;
    private ReviewItem review;

    public Product getProduct() {
        return product;
    }

    public ReviewItem getReview() {
        return review;
    }
}
