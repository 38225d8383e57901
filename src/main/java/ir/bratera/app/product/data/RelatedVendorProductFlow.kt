package ir.bratera.app.product.data

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect builds a fresh collector, but all of them share and advance the same offset on the
 * model.
 */
class RelatedVendorProductFlow(
    private val flow: Flow<Any?>,
    private val model: ProductViewModel
) : Flow<Resource<SearchProduct>> {

    override suspend fun collect(collector: FlowCollector<Resource<SearchProduct>>) {
        // The vendor search answer goes to its own map step (RelatedVendorProductCollector reads the related-products answer).
        flow.collect(RelatedVendorSearchCollector(collector, model))
    }
}
