package shared.app.core.ui.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * What a product card of the older category list reports, under that list's names; the cards
 * (modules.app.main.components.product.adapter.ProductListAdapter) report through the parent
 * interface, whose calls hand on to these.
 */
public interface ProductItemListener extends modules.app.main.components.product.listener.ProductItemListener {

    void onItemClick(View view, int position, Product product);

    void onBookmarkClick(Product product);

    void onShareClick(Product product);

    void onShareProduct(String productId, String productName, String productPrefix, long specialPrice);

    @Override
    default void onProductClick(View view, int position, Product product) {
        onItemClick(view, position, product);
    }

    @Override
    default void onShareClick(String productId, String productName, String productPrefix, long specialPrice) {
        onShareProduct(productId, productName, productPrefix, specialPrice);
    }

    @Override
    default void onLikeClick(Product product) {
        onBookmarkClick(product);
    }

    @Override
    default void onUnlikeClick(Product product) {
        onBookmarkClick(product);
    }
}
