/*
 * Retry callback for an error view: each call asks the sheet to load its reviews again.
 */
package ir.bratera.app.product.bottomSheet

internal class ErrorRetryAction(
    private val sheet: UserReviewHistoryBottomSheet
) : () -> Unit {
    override fun invoke() {
        sheet.getReviews()
    }
}
