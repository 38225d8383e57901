package core.app.main.view.product.listener;

import android.view.View;

import ir.bratera.app.common.utils.other.model.Product;

/**
 * The product list listener of the older screens that name its events otherwise (search result, listing,
 * collection): the list's events reach the names that each screen overrides.
 */
public interface ProductItemListener extends modules.app.main.components.product.listener.ProductItemListener {
    @Override
    default void onShareClick(String productId, String username, String trackingCode, long discount) {
        shareProduct(productId, username, trackingCode, discount);
        onShareClicked(productId, username, trackingCode, discount);
    }

    @Override
    default void onProductClick(View view, int position, Product product) {
        onProductClicked(view, position, product);
        onItemClick(view, position, product);
        onItemClicked(view, position, product);
        onProductClicked(product);
    }

    @Override
    default void onLikeClick(Product product) {
        onProductPrimaryAction(product);
        onLikeClicked(product);
        onProductFavorite(product);
    }

    @Override
    default void onUnlikeClick(Product product) {
        onProductSecondaryAction(product);
        onUnlikeClicked(product);
    }

    default void shareProduct(String productId, String title, String trackingId, long price) {
    }

    default void onShareClicked(String productId, String title, String trackingId, long price) {
    }

    default void onProductClicked(View view, int position, Product product) {
    }

    default void onItemClick(View view, int position, Product product) {
    }

    default void onItemClicked(View view, int position, Product product) {
    }

    default void onProductClicked(Product product) {
    }

    default void onProductPrimaryAction(Product product) {
    }

    default void onLikeClicked(Product product) {
    }

    default void onProductFavorite(Product product) {
    }

    default void onProductSecondaryAction(Product product) {
    }

    default void onUnlikeClicked(Product product) {
    }

    /** The basket button of a card (the listing's cards). */
    default void onProductCart(Product product) {
    }

    /** How the screen's list shows: paged, with a filter, with the vendor banner. */
    default boolean isPaginated() {
        return true;
    }

    default boolean isFilterable() {
        return false;
    }

    default boolean isFilterEnabled() {
        return false;
    }

    default boolean isSearchEnabled() {
        return false;
    }

    default boolean isVendorHeaderHidden() {
        return false;
    }
}
