/*
 * Sends a report for one review id through the fragment's product view model.
 */
package ir.bratera.app.product.fragment

class ReviewReportRequest(
    private val fragment: ProductFragment2,
    private val reportId: Int
) {

    /**
     * Suspends until the report flow completes.
     */
    suspend operator fun invoke() {
        fragment.productViewModel
            .sendReviewReport(reportId)
            .collect(
                collector = ReviewReportCollector(fragment)
            )
    }
}
