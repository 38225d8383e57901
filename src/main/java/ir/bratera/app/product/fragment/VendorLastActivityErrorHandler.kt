/*
 * Accepts a vendor-activity collector and a throwable and ignores both, so nothing is emitted or
 * rethrown.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class VendorLastActivityErrorHandler {
    suspend fun invoke(
        collector: FlowCollector<Resource<String?>>,
        throwable: Throwable
    ) {
        // intentionally empty
    }
}
