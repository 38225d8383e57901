package productactions;

import android.view.View;

import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.product.utils.ProductCardAction;
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener;

/**
 * What the older vendor page's product cards ask of their screen: open, share, add to the cart,
 * join a group buy, and a changed wish-list state.
 */
public interface ProductActionListener {

    void onProductClick(View view, int position, Product product);

    void onShareProduct(Product product);

    void onProductStateChanged(Product product, int itemAdapterPositionOnList, WishListListener.ProductStateListener.State state);

    void onAddToCart(Product product, ProductCardAction.AddToCartState state);

    void onGroupBuyClick(BaseFragment baseFragment, Product product, int position);

    /** A card's own event, by its tag; see {@link ProductActionListenerDefaults}. */
    default void onProductEvent(int position, Product product, String tag) {
        ProductActionListenerDefaults.onProductEvent(this, position, product, tag);
    }

    /** An event of a list inside a card, at index; see {@link ProductActionListenerDefaults}. */
    default void onProductListEvent(int position, Product product, String tag, int index) {
        ProductActionListenerDefaults.onProductListEvent(this, position, product, tag, index);
    }
}
