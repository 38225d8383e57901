/*
 * Answers an add-to-cart request from one wishlist card. Both outcomes clear the product's loading
 * flag and redraw only that card at its stored position, and success also shows a confirmation
 * toast.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.utils.ProductCardAction

class CallAddToCartListener(
    private val product: Product,
    private val wishListFragment: ProductsWishListFragment,
    private val position: Int
) : ProductCardAction.CallAddToCart {
    override fun failed() {
        product.isLoading = false
        wishListFragment.productAdapter.notifyItemChanged(position)
    }

    override fun success() {
        product.isLoading = false
        wishListFragment.productAdapter.notifyItemChanged(position)
        App.context.toast(R.string.product_was_added_to_cart)
    }
}
