package mapper;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.baseold.model.other.ReviewItem;

/** Turns a page of a product's reviews into the list's rows. */
public final class ReviewListMapper {

    private ReviewListMapper() {
    }

    /**
     * The rows in the server's order; each is marked with whether the user is the product's vendor,
     * who may answer it. A null page gives no rows.
     */
    public static List<ReviewItem> map(List<ReviewItem> reviews, boolean isUserVendor) {
        List<ReviewItem> rows = new ArrayList<>();
        if (reviews == null) {
            return rows;
        }
        for (ReviewItem review : reviews) {
            review.setUserIsVendor(isUserVendor);
            rows.add(review);
        }
        return rows;
    }
}
