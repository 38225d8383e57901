package modules.app.main.components.product.listener;

import android.view.View;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.product.utils.ProductCardAction;

/**
 * What a product list of the older view layer hands back to its screen: a tap on a card, a share
 * and a like or unlike. The older lists report other events too (a card's basket, bookmark, long
 * press, group buy; the activity dialogs' post and product); a screen overrides the calls its list
 * makes, the others do nothing.
 */
public interface ProductItemListener {

    default void onShareClick(String productId, String username, String trackingCode, long discount) {
    }

    default void onProductClick(View view, int position, Product product) {
    }

    default void onLikeClick(Product product) {
    }

    default void onUnlikeClick(Product product) {
    }

    /** The older search results' and bookmark list's card menu: add to the basket, bookmark. */
    default void onAddToCart(Product product) {
    }

    default void onBookmarkToggle(Product product) {
    }

    /** The card list of the older reminder and group buy screens: share, basket, group buy. */
    default void onShareClick(Product product) {
    }

    default void onCartAction(Product product, ProductCardAction.AddToCartState state) {
        onAddToCart(product, state);
    }

    /** The older reminder list's name of onCartAction. */
    default void onAddToCart(Product product, ProductCardAction.AddToCartState state) {
    }

    default void onGroupBuyClick(BaseFragment fragment, Product product, int position) {
    }

    /** An older product grid: a tap, a long press, a row click and a share. */
    default void onProductClick(Product product) {
    }

    default void onProductLongClick(Product product) {
    }

    default void onItemClick(View view, int position, Product product) {
    }

    default void onShareProduct(String title, String link, String traffic, long price) {
    }

    /** The older activity dialogs' product list asks its host to show a post, a product or its summary. */
    default void showPost(String type, String id, String title, long time) {
    }

    default void showProduct(Product product) {
    }

    default void showProductSummary(Product product) {
    }
}
