/*
 * Turns any exception from loading wishlist items into the fragment's failure state by calling
 * showNotSuccess with true.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.common.base.Resource
import ir.bratera.app.wishlist.model.WishListItem
import kotlinx.coroutines.flow.FlowCollector

internal class GetDataCatch(val wishListFragment: ProductsWishListFragment) {
    suspend fun handle(it: FlowCollector<Resource<WishListItem>>, e: Throwable) {
        wishListFragment.showNotSuccess(true)
    }
}
