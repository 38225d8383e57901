package common.app.base.view.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * What a product card of the older search results reports, under that screen's names; the card
 * (view.product.viewholder.ProductViewHolder) reports through the parent interface, whose calls
 * hand on to these: its share to onProductAction, its add to cart to onPrimaryAction and its
 * bookmark to onSecondaryAction.
 */
public interface ProductItemListener extends modules.app.main.components.product.listener.ProductItemListener {

    void onProductAction(String name, String value, String title, long time);

    void onPrimaryAction(Product product);

    void onSecondaryAction(Product product);

    @Override
    default void onShareClick(String name, String value, String title, long time) {
        onProductAction(name, value, title, time);
    }

    @Override
    default void onAddToCart(Product product) {
        onPrimaryAction(product);
    }

    @Override
    default void onBookmarkToggle(Product product) {
        onSecondaryAction(product);
    }
}
