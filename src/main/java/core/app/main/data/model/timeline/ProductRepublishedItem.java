package core.app.main.data.model.timeline;

import ir.bratera.app.common.utils.other.model.Product;

/** A product that its shop offers again. */
public class ProductRepublishedItem extends TimelinePostItem {
    private String title;
    private Product product;

    public String getTitle() {
        return title;
    }

    public Product getProduct() {
        return product;
    }
}
