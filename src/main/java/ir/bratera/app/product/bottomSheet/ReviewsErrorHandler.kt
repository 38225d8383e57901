/*
 * Turns an exception caught from the review list flow into the sheet's error view. The retry
 * button reloads reviews through ShowErrorRetryAction. No error message is passed, and the
 * collector receives no value.
 */
package ir.bratera.app.product.bottomSheet

import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewsErrorHandler(
    private val sheet: UserReviewHistoryBottomSheet
) {
    suspend fun invoke(collector: FlowCollector<Resource<UserReviewMainModel>>, e: Throwable) {
        sheet.showErrorViewReview(
            retryButtonClick = ShowErrorRetryAction(
                sheet
            )
        )
    }
}
