/*
 * Wraps a raw related-products flow so that each collection sends its values through a new
 * HorizontalRelatedProductsCollector, which maps them to Resource<SearchProduct> and moves the
 * view model's offset.
 */
package ir.bratera.app.product.data

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HorizontalRelatedProductsFlow(
    private val flow: Flow<Any?>,
    private val viewModel: ProductViewModel
) : Flow<Resource<SearchProduct>> {

    override suspend fun collect(collector: FlowCollector<Resource<SearchProduct>>) {
        flow.collect(HorizontalRelatedProductsCollector(collector, viewModel))
    }
}
