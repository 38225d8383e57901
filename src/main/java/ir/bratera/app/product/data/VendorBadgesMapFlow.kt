/*
 * Exposes an upstream UIDataWrapper flow as a flow of badge Resources, without changing the timing
 * of emissions.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorBadgesMapFlow(
    private val flow: Flow<UIDataWrapper<Any?>>,
    private val viewModel: ProductViewModel
) : Flow<Resource<List<VendorBadgeModel>?>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<VendorBadgeModel>?>>) {
        // Each collect call starts a new upstream collection with a new mapping collector bound to
        // this view model.
        flow.collect(
            collector = VendorBadgesMapCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
