/*
 * Handles wish-list results for the product page: SUCCESS passes the payload items to
 * showRelatedProductList, ERROR and EMPTY move on to the province products and also to
 * other-vendor products when the wish-list adapter is empty, and LOADING calls
 * refreshShipmentView.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import iw.WishListResponse
import kotlinx.coroutines.flow.FlowCollector

class ProductWishListCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<WishListResponse>> {

    override suspend fun emit(product: Resource<WishListResponse>) {
        when (product.status) {
            Status.SUCCESS -> {
                fragment.showRelatedProductList(product.data?.payload?.items!!)
            }
            Status.ERROR -> {
                fragment.showProvinceProducts()
                // The adapter is checked after showProvinceProducts, so showOtherVendorProducts
                // runs only when the wish-list adapter holds nothing at that point.
                if (fragment.wishListAdapter.items.isEmpty()) {
                    fragment.showOtherVendorProducts()
                }
            }
            Status.EMPTY -> {
                fragment.showProvinceProducts()
                if (fragment.wishListAdapter.items.isEmpty()) {
                    fragment.showOtherVendorProducts()
                }
            }
            Status.LOADING -> fragment.refreshShipmentView()
            else -> Unit
        }
    }
}
