package listener

import android.view.View
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener
import tablistener.BazarGarmiTabItemListener

/** What the product cards of a bazar garmi tab (its own cards and the shared product cards) ask of its screen. */
interface ProductActionListener : BazarGarmiTabItemListener {
    fun onProductItemClick(view: View?, position: Int, product: Product?)
    fun onAddToCart(product: Product?, state: ProductCardAction.AddToCartState)
    fun onGroupBuyClick(baseFragment: BaseFragment?, product: Product?, position: Int)

    /** A card's product was added to or removed from a wish list: the product is marked so. */
    fun onWishListStateChanged(product: Product?, position: Int, state: WishListListener.ProductStateListener.State?) {
        if (product != null && state != null) product.setBookmarked(state == WishListListener.ProductStateListener.State.ADD)
    }

    fun onProductWishListStateChanged(product: Product?, position: Int, state: WishListListener.ProductStateListener.State?) =
        onWishListStateChanged(product, position, state)
}
