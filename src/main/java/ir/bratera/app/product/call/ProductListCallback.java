/*
 * Callback contract through which product list cards report user actions to the screen hosting
 * them: item taps, add-to-cart with its state, sharing, reporting by product id, and "more like
 * this" requests that need the calling fragment. The first five methods are abstract, and the
 * wishlist and lottery methods have empty defaults.
 */
package ir.bratera.app.product.call;

import android.view.View;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.product.data.RelatedProductsType;
import ir.bratera.app.product.utils.ProductCardAction;
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener;

import javax.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ProductListCallback {

    void onItemClick(View view, int pos, Product product);

    /**
     * type may be null, so implementations must handle a card that is not in a related-products
     * list.
     */
    void addToCart(Product product, ProductCardAction.AddToCartState state, int pos, @Nullable RelatedProductsType type);

    void shareProduct(Product product);

    void reportProductFromCard(long id);

    void moreLikeThis(@NotNull BaseFragment baseFragment, Product product);

    // Wishlist and lottery events default to a no-op, so only list screens that show them override.
    default void addToWishlist(Product product, int pos, @Nullable WishListListener.ProductStateListener.State state) {
    }

    default void changeWishListState(Product product, int pos, @Nullable WishListListener.ProductStateListener.State state) {
    }

    default void deleteProductFromWishList(Product product) {
    }

    default void onLotteryLinkClicked() {
    }
}
