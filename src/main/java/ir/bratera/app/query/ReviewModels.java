package ir.bratera.app.query;

/** A product's reviews as the older view models hold them. */
public class ReviewModels {

    public static class ReviewResponse {
    }
}
