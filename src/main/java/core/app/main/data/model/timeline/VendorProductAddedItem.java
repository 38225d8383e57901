package core.app.main.data.model.timeline;

import ir.bratera.app.common.utils.other.model.Product;

/** One product that a shop added. */
public class VendorProductAddedItem extends TimelinePostItem {
    private Product product;

    public Product getProduct() {
        return product;
    }
}
