/*
 * Handles an exception thrown by the reviews request by showing the fragment's error view with the
 * generic try-later message. Its retry button reruns getData. getDataErrorHandler adapts it into
 * the lambda shape that catch expects.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

internal class VendorReviewGetDataError(
    private val fragment: VendorReviewFragment
) {
    suspend operator fun invoke(it: FlowCollector<Resource<VendorReviewMainModel>>, e: Throwable) {
        // A thrown failure gets this string, not the server error message used for an ERROR
        // status.
        val errorMessage = fragment.getString(R.string.error_happend_try_later)
        fragment.showErrorViewReview(
            errorMessage, retryButtonClick = {
                fragment.getData()
            }
        )
    }
}

/** The error handler of the reviews request, as getData hands it to catch. */
internal fun getDataErrorHandler(
    fragment: VendorReviewFragment
): suspend FlowCollector<Resource<VendorReviewMainModel>>.(Throwable) -> Unit =
    { VendorReviewGetDataError(fragment)(this, it) }
