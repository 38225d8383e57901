package modules.app.main.components.product.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.product.call.ProductListCallback;
import ir.bratera.app.product.data.RelatedProductsType;
import ir.bratera.app.product.utils.ProductCardAction;
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener;
import modules.app.main.components.product.listener.ProductItemListener;

/**
 * Hands the product card events of the shared card adapter to a {@link ProductItemListener}: a tap,
 * a share (the product's id, name and discounted price) and the wishlist heart as like or unlike.
 * That listener has no basket, report or "more like this" action, so those do nothing here.
 */
class ListenerCallback implements ProductListCallback {
    private final ProductItemListener listener;

    ListenerCallback(ProductItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int pos, Product product) {
        listener.onProductClick(view, pos, product);
    }

    @Override
    public void addToCart(Product product, ProductCardAction.AddToCartState state, int pos, @Nullable RelatedProductsType type) {
    }

    @Override
    public void shareProduct(Product product) {
        listener.onShareClick(product.getId(), product.getName(), product.getId(), product.getDiscountedPrice());
    }

    @Override
    public void reportProductFromCard(long id) {
    }

    @Override
    public void moreLikeThis(@NotNull BaseFragment baseFragment, Product product) {
    }

    @Override
    public void addToWishlist(Product product, int pos, @Nullable WishListListener.ProductStateListener.State state) {
        listener.onLikeClick(product);
    }

    @Override
    public void deleteProductFromWishList(Product product) {
        listener.onUnlikeClick(product);
    }
}
