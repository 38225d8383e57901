/*
 * Turns an upstream flow into Unit signals: every collect wraps the downstream collector in a new
 * HorizontalProductListCollector bound to the fragment.
 */
package ir.bratera.app.vendordetails.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HorizontalProductListFlow(
    private val upstream: Flow<Any>,
    private val fragment: VendorHomeFragment
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(HorizontalProductListCollector(collector, fragment))
    }
}
