/*
 * Appends paged related products to the fragment's main product adapter as flow results arrive,
 * and shows or hides a loading indicator around them.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

internal class RelatedProductCollector(
    private val productFragment: ProductFragment2
) : FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(productDataResource: Resource<SearchProduct>) {
        when (productDataResource.status) {
            Status.SUCCESS -> {
                productFragment.updateRelatedProductTitle()
                val products = productDataResource.data?.products ?: emptyList()
                // Adding the count received sets where the next page starts; for example, offset
                // 20 plus 10 products gives 30.
                productFragment.productViewModel.verticalProductsOffset += products.size
                productFragment.productAdapter?.addItemsRangeChange(products)
            }

            // Failures leave the items already appended in place.
            Status.ERROR, Status.EMPTY -> {
                productFragment.hideOtherRelatedProductsLoading()
            }

            Status.LOADING -> productFragment.showOtherRelatedProductsLoading()
            else -> {}
        }
    }
}
