/*
 * Drives the wishlist screen from each load status. Items are shown on success, and the loading
 * and failure states are passed to the fragment. Similar products are requested when the wishlist
 * looks short. The id given at construction is used only for that similar-products request, which
 * is skipped when the id is null.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import android.view.View
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.wishlist.model.WishListItem
import kotlinx.coroutines.flow.FlowCollector

internal class GetDataCollector(
    private val wishListFragment: ProductsWishListFragment,
    private val wishListId: String?
) : FlowCollector<Resource<WishListItem>> {
    override suspend fun emit(value: Resource<WishListItem>) {
        when (value.status) {
            Status.SUCCESS -> {
                wishListFragment.showItems(value)
                // A page of fewer than 20 items, for example 7, brings in the similar list, while
                // 20 or more skips it.
                if (value.data!!.data.wishlistProducts.items.size < 20) {
                    wishListFragment.handleSimilarList()
                    wishListId?.let { wishListFragment.getSimilarData(it) }
                }
            }
            Status.ERROR -> {
                // The message text "deletedList" selects the two-flag form of showNotSuccess.
                if (value.message == "deletedList") {
                    wishListFragment.showNotSuccess(
                        true,
                        true
                    )
                } else wishListFragment.showNotSuccess(true)
            }
            Status.LOADING -> {
                wishListFragment.showLoading()
            }
            Status.EMPTY -> {
                wishListFragment.showNotSuccess(false)
                // On an empty result, similar products are requested only when their list is not
                // already visible and the adapter still holds products.
                if (!wishListFragment.binding?.similarWishListRecyclerView?.let { it.visibility == View.VISIBLE }!! && wishListFragment.productAdapter.list.isNotEmpty()
                ) {
                    wishListFragment.handleSimilarList()
                    wishListId?.let { wishListFragment.getSimilarData(it) }
                }
            }
            else -> {
            }
        }
    }
}
