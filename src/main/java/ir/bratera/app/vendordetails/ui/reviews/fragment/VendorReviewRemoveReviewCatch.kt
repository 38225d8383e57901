package ir.bratera.app.vendordetails.ui.reviews.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class VendorReviewRemoveReviewCatch {
    /**
     * Removal failures are dropped here, so the list stays unchanged.
     */
    suspend operator fun invoke(it: FlowCollector<Resource<Boolean>>, e: Throwable) {}
}
