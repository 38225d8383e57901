/*
 * Handles province-related product search results: a SUCCESS holding an ArrayList adds those
 * products to the fragment, ERROR and EMPTY show the about view and also the specification view
 * when the related adapter is empty, and LOADING calls refreshRelatedBinder.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.search.model.product.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class ProvinceRelatedProductsCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<SearchProduct>> {

    override suspend fun emit(related: Resource<SearchProduct>) {
        when (related.status) {
            // Null data or a list that is not an ArrayList skips addProducts, so this emission
            // leaves the view unchanged.
            Status.SUCCESS -> {
                (related.data?.products as? ArrayList<Product>)?.let { fragment.addProducts(it) }
            }
            Status.ERROR -> {
                fragment.showAboutView()
                if (fragment.provinceRelatedProductsAdapter.items.isEmpty()) {
                    fragment.showSpecificationView()
                }
            }
            Status.EMPTY -> {
                fragment.showAboutView()
                if (fragment.provinceRelatedProductsAdapter.items.isEmpty()) {
                    fragment.showSpecificationView()
                }
            }
            Status.LOADING -> fragment.refreshRelatedBinder()
            else -> Unit
        }
    }
}
