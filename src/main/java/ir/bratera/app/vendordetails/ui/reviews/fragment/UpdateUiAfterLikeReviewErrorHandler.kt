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

/** The error handler of an undo request sent while a like replaces a dislike. */
internal fun updateUiAfterLikeReviewErrorHandler(): suspend FlowCollector<Resource<Boolean>>.(Throwable) -> Unit =
    { UpdateUiAfterLikeReviewErrorHandler()(this, it) }
