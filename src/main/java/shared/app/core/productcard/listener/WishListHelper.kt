package shared.app.core.productcard.listener

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.wishlist.fragment.wishlist.callback.WishListListener

/** Keeps a product card's wish-list mark in step with the wish lists. */
object WishListHelper {
    /** A product added to a wish list is marked, one removed is unmarked; the card at [position] shows it. */
    @JvmStatic
    fun handleStateChange(
        listener: ProductCardListener,
        product: Product?,
        position: Int,
        state: WishListListener.ProductStateListener.State?
    ) {
        if (product == null || state == null) return
        product.setBookmarked(state == WishListListener.ProductStateListener.State.ADD)
    }
}
