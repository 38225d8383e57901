/*
 * Maps each status of the related-products search flow onto the fragment's horizontal
 * related-products section. Loading shows a spinner in that section's adapter, and success hands
 * the product list to the fragment. Error or empty hides the spinner and removes the whole section
 * from the page.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

internal class HorizontalRelatedProductsCollector(private val fragment: ProductFragment2) : FlowCollector<Resource<SearchProduct>> {

    override suspend fun emit(value: Resource<SearchProduct>) {
        when (value.status){
            Status.LOADING -> {
                fragment.horizontalRelatedProductsAdapter.showLoading()
            }
            Status.SUCCESS -> {
                fragment.showOrUpdateHorizontalRelatedProducts(value.data?.products!!)
            }
            Status.ERROR, Status.EMPTY -> {
                fragment.horizontalRelatedProductsAdapter.hideLoading()
                fragment.removeItemView(ProductFragment2.ProductViewType.HorizontalRelatedProductsView)
            }
            else -> {}
        }
    }
}
