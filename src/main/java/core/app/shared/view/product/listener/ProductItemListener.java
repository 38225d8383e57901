package core.app.shared.view.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * What a product card of the older bookmark list reports, under that list's names; the card
 * (view.product.viewholder.ProductViewHolder) reports through the parent interface, whose calls
 * hand on to these.
 */
public interface ProductItemListener extends modules.app.main.components.product.listener.ProductItemListener {

    void onProductClick(Product product);

    void onBookmarkClick(Product item);

    void onItemClick(View view, int viewType, Product item);

    @Override
    default void onProductClick(View view, int position, Product product) {
        onItemClick(view, position, product);
        onProductClick(product);
    }

    @Override
    default void onBookmarkToggle(Product product) {
        onBookmarkClick(product);
    }

    @Override
    default void onAddToCart(Product product) {
        onProductClick(product);
    }
}
