package ir.bratera.app.data.model;

import java.io.Serializable;

/**
 * What a product or vendor list asks for: the sort order, the search text, the category (-1 for
 * all) and the filter switches (null where the list has none).
 */
public class ProductQuery implements Serializable {
    public final SortOrder sortOrder;
    public final String query;
    public final Boolean availableOnly;
    public final int categoryId;
    public final Boolean synchronicPost;
    public final Boolean discountOnly;

    public ProductQuery(SortOrder sortOrder, String query, Boolean availableOnly, int categoryId,
                        Boolean synchronicPost, Boolean discountOnly) {
        this.sortOrder = sortOrder;
        this.query = query;
        this.availableOnly = availableOnly;
        this.categoryId = categoryId;
        this.synchronicPost = synchronicPost;
        this.discountOnly = discountOnly;
    }
}
