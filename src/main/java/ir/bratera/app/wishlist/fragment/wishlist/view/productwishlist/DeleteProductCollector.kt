/*
 * Applies the result of removing one product from the wishlist. On success the product is found in
 * the adapter by equality and removed at that index, and the list is scrolled there. A tracking
 * event is sent, the refresh flag is set and a toast is shown. The total count is lowered by one
 * before the toolbar is rebuilt. Errors only show a toast.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import android.widget.Toast
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.wishlist.fragment.wishlist.view.WishListFragment
import ir.bratera.app.wishlist.model.DataWishList
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteProductCollector(
    private val wishListFragment: ProductsWishListFragment,
    private val product: Product
) : FlowCollector<Resource<DataWishList>> {
    override suspend fun emit(value: Resource<DataWishList>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The index is looked up when the result arrives, so it reflects any inserts or
                // removals made since the delete started.
                val indexOf =
                    wishListFragment.productAdapter.list.indexOf(product)
                wishListFragment.productAdapter.removeItem(indexOf)
                wishListFragment.binding?.wishListRecyclerView?.scrollToPosition(indexOf)
                wishListFragment.trackersViewModel.wishListHandler("WishListRemoveProduct")
                WishListFragment.needToRefresh = true
                Toast.makeText(
                    wishListFragment.context,
                    wishListFragment.getString(R.string.remove_from_wishlist),
                    Toast.LENGTH_SHORT
                ).show()
                // The count is lowered before setupToolbarText so that the toolbar is rebuilt from
                // the new total.
                wishListFragment.totalProductCount = wishListFragment.totalProductCount!! - 1
                wishListFragment.setupToolbarText()
            }
            Status.ERROR -> {
                Toast.makeText(
                    wishListFragment.context,
                    wishListFragment.getString(R.string.err_fetching_data_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
            }
        }
    }
}
