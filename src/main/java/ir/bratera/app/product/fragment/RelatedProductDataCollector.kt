/*
 * Appends each page of related product search results to the fragment's product adapter and keeps
 * a running loaded count in the view model; ERROR and EMPTY switch to the vendor view, and LOADING
 * calls triggerProductAdapterRefresh.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class RelatedProductDataCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(products: Resource<SearchProduct>) {
        when (products.status) {
            Status.SUCCESS -> {
                fragment.refreshWishList()
                // Null data counts as an empty page, so loadedCount grows by zero; a page of 10
                // products raises it by 10 before they are appended.
                val newProducts = products.data?.products ?: emptyList()
                fragment.productViewModel.loadedCount += newProducts.size
                fragment.productAdapter?.appendItems(newProducts)
            }
            Status.ERROR  -> fragment.showVendorView()
            Status.EMPTY  -> fragment.showVendorView()
            Status.LOADING  -> fragment.triggerProductAdapterRefresh()
            else -> Unit
        }
    }
}
