/*
 * Handles a throwable from the vendor-badges flow by reading its message and emitting nothing, so
 * the collector gets no value.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.data.VendorBadgeModel

import kotlinx.coroutines.flow.FlowCollector

internal class VendorBadgesErrorLambda {
    suspend operator fun invoke(collector: FlowCollector<Resource<List<VendorBadgeModel?>?>>, it: Throwable) {
        it.message
    }
}
