/*
 * Collects the unreviewed count into ReviewBadgeCollector. ReviewBadgeErrorHandler takes upstream
 * errors and emits nothing, so the collector never sees them.
 */
package ir.bratera.app.account

import kotlinx.coroutines.flow.catch

internal class ReviewBadgeUpdateTask(
    private val fragment: AccountFragment,
    private val position: Int
) {
    suspend fun run() {
        fragment.viewModel.getUnReviewCount().catch {
            ReviewBadgeErrorHandler().invoke(this, it)
        }.collect(ReviewBadgeCollector(fragment, position))
    }
}
