/*
 * Passes province-related product results from a flow to the fragment. Success hands the product
 * list to the fragment to show or update, loading shows a spinner, and error or empty stops the
 * spinner. On failure the section is hidden only when its adapter holds no items, so results
 * already shown stay visible.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

internal class ProvinceProductsCollector(
    private val productFragment: ProductFragment2
) : FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(productDataResource: Resource<SearchProduct>) {
        when (productDataResource.status) {
            Status.SUCCESS -> {
                productFragment.showOrUpdateProvinceProducts(productDataResource.data?.products as ArrayList<Product>)
            }

            Status.ERROR, Status.EMPTY -> {
                productFragment.hideProvinceRelatedProductsLoading()
                if (productFragment.provinceRelatedProductsAdapter.items.isEmpty()) {
                    productFragment.hideProvinceRelatedProducts()
                }
            }

            Status.LOADING -> productFragment.showProvinceRelatedProductsLoading()
            else -> {}
        }
    }
}
