/*
 * Exposes an untyped upstream flow as in-province SearchProduct resources. Each collect call runs
 * the upstream through a new SimilarProductInProvinceCollector, which maps values and moves the
 * view model's offset.
 */
package ir.bratera.app.product.data

import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SimilarProductInProvinceFlow(
    private val flow: Flow<Any?>,
    private val model: ProductViewModel
) : Flow<Resource<SearchProduct>> {

    override suspend fun collect(collector: FlowCollector<Resource<SearchProduct>>) {
        flow.collect(SimilarProductInProvinceCollector(collector, model))
    }
}
