package ir.bratera.app.view.product.listener;

import ir.bratera.app.data.model.ProductItem;

/**
 * What a product list of the older screens reports. The screens name the same actions differently
 * (onBookmarkClick or onBookmarkAction, onAddToCartClick or onCartAction, onItemSelected or
 * onProductClick), so each screen overrides the names it uses and the others hand on to them.
 */
public interface ProductClickListener {

    default void onProductClick(String productId) {
    }

    /** A row was chosen; opens the product unless the screen handles it otherwise. */
    default void onItemSelected(ProductItem productItem) {
        onProductClick(productItem.id);
    }

    default void onBookmarkAction(ProductItem productItem) {
    }

    default void onBookmarkClick(ProductItem productItem) {
        onBookmarkAction(productItem);
    }

    default void onCartAction(String productId, String vendorId) {
    }

    default void onAddToCartClick(String productId, String vendorId) {
        onCartAction(productId, vendorId);
    }

    default void onQueryChanged(String newText) {
    }

    default void onVendorSelected(String id, String title) {
    }
}
