/*
 * Feeds related-product search results into the fragment's horizontal related-products strip.
 * LOADING only puts the adapter into its loading state. ERROR and EMPTY show the adapter's empty
 * state and then reveal the strip, while SUCCESS hands the product list to applyRelatedProducts.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.search.model.product.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

class HorizontalRelatedProductsCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<SearchProduct>> {
    override suspend fun emit(value: Resource<SearchProduct>) {
        val searchData = value.data?.products
        when (value.status) {
            Status.SUCCESS -> {
                // SUCCESS needs a payload with a non-null products list, otherwise the !! throws
                // out of emit.
                fragment.applyRelatedProducts(searchData!!)
            }
            Status.ERROR -> {
                fragment.horizontalRelatedProductsAdapter.showEmptyState()
                // The strip is revealed even without results, so its empty state shows instead of
                // the view staying hidden.
                fragment.showProductView(ProductFragment2.ProductViewType.HorizontalRelatedProductsView)
            }
            Status.EMPTY -> {
                fragment.horizontalRelatedProductsAdapter.showEmptyState()
                fragment.showProductView(ProductFragment2.ProductViewType.HorizontalRelatedProductsView)
            }
            Status.LOADING -> {
                fragment.horizontalRelatedProductsAdapter.showLoadingState()
            }
            else -> {}
        }
    }
}
