package callback;

import ir.bratera.app.common.baseold.model.other.ReviewItem;

/**
 * What a product's review list does for its rows: delete a review, share it, and send a vendor's
 * answer to it. The rows call the on...Review names, the list implements the on...Clicked ones.
 */
public interface ReviewCallback {
    /** The review's delete was confirmed. */
    void onLikeClicked(int position, ReviewItem reviewItem);

    void onShareClicked(ReviewItem reviewItem);

    /** The review's first answer was written and is to be sent. */
    void onEditClicked(int position, ReviewItem reviewItem);

    default void onDeleteReview(int position, ReviewItem reviewItem) {
        onLikeClicked(position, reviewItem);
    }

    default void onShareReview(ReviewItem reviewItem) {
        onShareClicked(reviewItem);
    }

    default void onAnswerSubmitted(int position, ReviewItem reviewItem) {
        onEditClicked(position, reviewItem);
    }
}
