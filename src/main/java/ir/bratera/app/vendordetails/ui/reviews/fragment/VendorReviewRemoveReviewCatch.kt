package ir.bratera.app.vendordetails.ui.reviews.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class VendorReviewRemoveReviewCatch {
    /**
     * Removal failures are dropped here, so the list stays unchanged.
     */
    suspend operator fun invoke(it: FlowCollector<Resource<Boolean>>, e: Throwable) {}
}

/** The error handler of a review removal, as onRemoveReview hands it to catch. */
internal fun onRemoveReviewErrorHandler(): suspend FlowCollector<Resource<Boolean>>.(Throwable) -> Unit =
    { VendorReviewRemoveReviewCatch()(this, it) }
