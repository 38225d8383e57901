package productaction;

import ir.bratera.app.common.utils.other.model.Product;

/** Told when a product row is tapped, or picked for its review with the bought item's id. */
public interface ProductActionListener2 {
    void onProductClick(Product product);

    void onProductSelected(Product product, String itemId, int position);
}
