/*
 * Feeds similar-product results into the fragment's second adapter. A nonzero similar offset in
 * the view model marks a later page, so its items are added with a range change. An offset of 0
 * marks the first page. When an error or an empty result arrives and the adapter holds nothing,
 * the similar-products header is hidden. The loading status shows the adapter's loader.
 */
package ir.bratera.app.wishlist.fragment.wishlist.view.productwishlist

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.other.model.Product
import kotlinx.coroutines.flow.FlowCollector

internal class GetSimilarDataCollector(private val wishListFragment: ProductsWishListFragment) :
    FlowCollector<Resource<List<Product>>> {
    override suspend fun emit(value: Resource<List<Product>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // For example, an offset of 20 appends through addItemsRangeChange, while an
                // offset of 0 uses addItems.
                if (wishListFragment.wishListViewModel.offsetSimilar != 0) {
                    wishListFragment.similarProductAdapter.addItemsRangeChange(value.data!!)
                } else {
                    wishListFragment.similarProductAdapter.addItems(value.data!!)
                }
            }
            Status.ERROR -> {
                if (wishListFragment.similarProductAdapter.list.isEmpty()) {
                    wishListFragment.binding?.similarProductsHeader?.let {
                        it.gone()
                    }
                }
            }
            Status.LOADING -> {
                wishListFragment.similarProductAdapter.showLoading()
            }
            Status.EMPTY -> {
                if (wishListFragment.similarProductAdapter.list.isEmpty()) {
                    wishListFragment.binding?.similarProductsHeader?.let {
                        it.gone()
                    }
                }
            }
            else -> {
            }
        }
    }
}
