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
        flow.collect(RelatedVendorProductCollector(collector,model))
    }
}
