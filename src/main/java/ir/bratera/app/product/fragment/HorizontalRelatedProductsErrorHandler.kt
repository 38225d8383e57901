/*
 * Serves as a catch handler for related-product loading: any thrown error, whatever its type, just
 * reveals the horizontal related-products view. The collector and exception go unused.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.search.model.product.SearchProduct

import kotlinx.coroutines.flow.FlowCollector

class HorizontalRelatedProductsErrorHandler(private val fragment: ProductFragment2) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<SearchProduct>>,
        e: Throwable
    ) {
        fragment.showProductView(ProductFragment2.ProductViewType.HorizontalRelatedProductsView)
    }
}
