package app.core.main.common.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/** What a product card's list does when the card is opened or its menu entries are picked. */
public interface ProductItemListener {
    void onProductClick(View view, int position, Product product);

    void onAddToCart(Product product);

    void onBookmarkToggle(Product product);

    void onShareClick(String vendorIdentifier, String name, String productId, long price);
}
