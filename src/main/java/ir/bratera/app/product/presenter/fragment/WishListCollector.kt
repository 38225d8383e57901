/*
 * Drives the wish-list section from flow results. Success passes the lists to the fragment to show
 * or update, and loading shows an indicator.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.feature.wishlist.model.WishLists
import kotlinx.coroutines.flow.FlowCollector

// ==================== STATE COLLECTORS ====================

internal class WishListCollector(
    private val productFragment: ProductFragment2
) : FlowCollector<Resource<out List<WishLists>>> {
    override suspend fun emit(productWishListDataResource: Resource<out List<WishLists>>) {
        when (productWishListDataResource.status) {
            Status.SUCCESS -> productFragment.updateOrShowWishList(productWishListDataResource.data!!)
            // Error or empty stops the indicator, and hides the section only when the adapter has
            // no wish lists yet.
            Status.ERROR, Status.EMPTY -> {
                productFragment.hideWishListLoading()
                if (productFragment.productWishListAdapter.items.isEmpty()) {
                    productFragment.hideWishList()
                }
            }

            Status.LOADING -> productFragment.showWishListLoading()
            else -> {}
        }
    }
}
