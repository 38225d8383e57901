/*
 * Routes each search result for other vendors' products to the fragment: a SUCCESS holding an
 * ArrayList goes to showRelatedList, while missing data, ERROR and EMPTY all go through
 * handleProvinceEnd, and LOADING only calls refreshOrderCount.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class OtherVendorProductsCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(value: Resource<SearchProduct>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The cast checks only that the list is an ArrayList, so another list type or null
                // data yields null and takes the handleProvinceEnd path.
                val products = value.data?.products as? ArrayList<Product>
                if (products != null) fragment.showRelatedList(products) else handleProvinceEnd()
            }
            Status.ERROR -> { handleProvinceEnd() }
            Status.EMPTY -> { handleProvinceEnd() }
            Status.LOADING -> fragment.refreshOrderCount()
            else -> Unit
        }
    }

    /**
     * The shipment view is always shown, and the lottery view is added only when the other-vendor
     * adapter still holds no items at this point.
     */
    private fun handleProvinceEnd() {
        fragment.showShipmentView()
        if (fragment.otherVendorProductsAdapter.items.isEmpty()) {
            fragment.showLotteryView()
        }
    }
}
