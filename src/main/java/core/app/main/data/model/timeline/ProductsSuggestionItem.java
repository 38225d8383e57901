package core.app.main.data.model.timeline;

import java.util.List;

import ir.bratera.app.common.utils.other.model.Product;

/** A titled row of suggested products. */
public class ProductsSuggestionItem extends TimelinePostItem {
    private String title;
    private List<Product> products;

    public String getTitle() {
        return title;
    }

    public List<Product> getProducts() {
        return products;
    }
}
