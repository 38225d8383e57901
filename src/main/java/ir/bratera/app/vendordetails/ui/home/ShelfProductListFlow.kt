/*
 * A cold Flow<Unit> that builds a new ShelfProductListCollector for each collect call, so the
 * collector gets one Unit per upstream value.
 */
package ir.bratera.app.vendordetails.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShelfProductListFlow(private val upstream : Flow<Any?>, private val fragment: VendorHomeFragment): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ShelfProductListCollector(collector, fragment))
    }

}
