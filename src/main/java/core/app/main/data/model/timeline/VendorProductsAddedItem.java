package core.app.main.data.model.timeline;

import java.util.List;

import ir.bratera.app.common.utils.other.model.Product;

/** Products that a shop added. */
public class VendorProductsAddedItem extends TimelinePostItem {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }
}
