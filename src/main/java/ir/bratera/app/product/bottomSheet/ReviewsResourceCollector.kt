/*
 * Applies each status of the review list request to the sheet. SUCCESS shows the reviews and sets
 * the title. LOADING shows the loader. ERROR shows a connection error message with a retry button
 * that calls getReviews. Other statuses are ignored.
 */
package ir.bratera.app.product.bottomSheet

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewsResourceCollector(
    private val sheet: UserReviewHistoryBottomSheet
) : FlowCollector<Resource<UserReviewMainModel>> {
    override suspend fun emit(value: Resource<UserReviewMainModel>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The flag is true whenever the view model's history offset is not zero. For
                // example, an offset of 0 gives false and an offset of 10 gives true.
                val isAddToList = sheet.productViewReviewModel.offsetUserReviewHistory != 0
                // If the data or its review list is null, an empty list is shown.
                sheet.showReviewItems(isAddToList, value.data?.reviews ?: java.util.ArrayList())
                sheet.binding?.run {
                    // The count in the title is the size of this response's review list only.
                    title.text = "${value.data?.reviews?.size} تجربه برای این محصول "
                }
            }
            Status.LOADING -> {
                sheet.showLoading()
            }
            Status.ERROR -> {
                val error = sheet.getString(R.string.error_connection_and_try_again)
                sheet.showErrorViewReview(
                    errorMessage = error,
                    retryButtonClick = ErrorRetryAction(
                        sheet
                    )
                )
            }
            else -> {}
        }
    }
}
