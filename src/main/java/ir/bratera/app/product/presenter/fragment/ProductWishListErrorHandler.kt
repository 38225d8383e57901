/*
 * Handles errors in the wishlist flow by hiding the wishlist only when its adapter has no items,
 * so wishlists already on screen stay visible after a failure.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.wishlist.model.WishLists
import kotlinx.coroutines.flow.FlowCollector

class ProductWishListErrorHandler(
    private val fragment: ProductFragment2
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<List<WishLists>>>, error: Throwable) {
        if (fragment.productWishListAdapter.items.isEmpty()) {
            fragment.hideWishList()
        }
    }
}
