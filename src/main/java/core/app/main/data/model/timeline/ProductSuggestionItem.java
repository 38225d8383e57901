package core.app.main.data.model.timeline;

import ir.bratera.app.common.utils.other.model.Product;

/** One suggested product, with the kind of suggestion it is. */
public class ProductSuggestionItem extends TimelinePostItem {
    private String type;
    private Product product;

    public String getType() {
        return type;
    }

    public Product getProduct() {
        return product;
    }
}
