/*
 * Retry callback for the error view: each call reloads the sheet's reviews.
 */
package ir.bratera.app.product.bottomSheet

internal class ShowErrorRetryAction(
    private val sheet: UserReviewHistoryBottomSheet
) : () -> Unit {
    override fun invoke() {
        sheet.getReviews()
    }
}
