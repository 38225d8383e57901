package ir.bratera.app.vendordetails.ui.reviews.fragment

import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the like-review flow; the error is ignored.
 */
private class UpdateUiAfterLikeReviewErrorHandler() {

    /**
     * No Resource value is emitted to the collector, so no error state reaches it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Resource<Boolean>>,
        throwable: Throwable
    ) {
    }
}
