/*
 * Handles a failed product-removal flow by showing a short generic failure toast on the wishlist
 * fragment's context, and leaves the list and count unchanged.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import android.widget.Toast
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.wishlist.model.DataWishList
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteProductCatch(private val wishListFragment: ProductsWishListFragment) {
    suspend fun handle(it: FlowCollector<Resource<DataWishList>>, e: Throwable) {
        Toast.makeText(
            wishListFragment.context,
            wishListFragment.getString(R.string.err_fetching_data_failed),
            Toast.LENGTH_SHORT
        ).show()
    }
}
