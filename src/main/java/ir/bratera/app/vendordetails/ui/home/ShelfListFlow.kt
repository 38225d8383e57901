/*
 * A cold Flow<Unit> that, on each collect, routes upstream values through a new ShelfListCollector
 * bound to the fragment.
 */
package ir.bratera.app.vendordetails.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShelfListFlow(private val upstream : Flow<Any>, private val fragment: VendorHomeFragment): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(ShelfListCollector(collector, fragment))
    }

}
