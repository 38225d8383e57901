/*
 * Turns the untyped flow from fetchData into a flow of Resource<SearchProduct>. Each collect
 * subscribes to upstream through a new RelatedProductFlowCollector, which converts each value.
 */
package ir.bratera.app.vendordetails.ui.products.filter.mlt

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelatedProductFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: MltProductsViewModel
) : Flow<Resource<SearchProduct>> {
    override suspend fun collect(collector: FlowCollector<Resource<SearchProduct>>) {
        upstream.collect(RelatedProductFlowCollector(collector, viewModel))
    }
}
