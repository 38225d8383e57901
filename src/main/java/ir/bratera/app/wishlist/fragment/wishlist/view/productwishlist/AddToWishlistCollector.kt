/*
 * Collects the add-to-wishlist result and, on success, reflects the change in the open wishlist
 * screen. The product goes to the top of the adapter, the list scrolls there, the count and
 * toolbar text are updated, and a shared flag is set on the parent wishlist screen. Errors only
 * show a toast, and other statuses are ignored.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.wishlist.fragment.wishlist.view.WishListFragment
import kotlinx.coroutines.flow.FlowCollector

internal class AddToWishlistCollector(
    private val wishListFragment: ProductsWishListFragment,
    private val product: Product
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Index 0 puts the added product first, which matches the scroll to position 0
                // below.
                wishListFragment.productAdapter.addItem(product, 0)
                wishListFragment.productAdapter.hideLoading()
                wishListFragment.binding?.wishListRecyclerView?.smoothScrollToPosition(0)
                // The total is increased by one for the insert, and must be set before the
                // toolbar text is rebuilt from it.
                wishListFragment.totalProductCount = (wishListFragment.totalProductCount ?: 0) + 1
                wishListFragment.setupToolbarText()
                App.context.toast(
                    wishListFragment.getString(
                        R.string.successfullyAddedToList,
                        wishListFragment.wishListTitle
                    )
                )
                // This flag lives on the WishListFragment class, not on this instance, so it is
                // still set after this fragment is gone.
                WishListFragment.needToRefresh = true
            }
            Status.ERROR -> {
                App.context.toast(R.string.err_fetching_data_failed)
            }
            else -> {
            }
        }
    }
}
