package ir.bratera.app.query;

/** Result of adding a review in the older view models. */
public class AddReviewModels {

    /** The server accepted the review. */
    public static class AddReviewResponse {
    }
}
