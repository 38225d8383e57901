package core.common.app.view.review.listener;

import ir.bratera.app.data.model.ReviewItem;

/** Told when the user shares a review from a review row. */
public interface ReviewActionListener {
    void shareReview(ReviewItem review);

    /** The row's name of shareReview. */
    default void onShareClick(ReviewItem review) {
        shareReview(review);
    }
}
