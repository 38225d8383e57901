/*
 * Puts the unreviewed count on one account list item as its badge, refreshes that row, then stops
 * the swipe-refresh spinner.
 */
package ir.bratera.app.account

import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewBadgeCollector(
    private val fragment: AccountFragment,
    private val position: Int
) : FlowCollector<ViewDataWrapper<Int>> {

    override suspend fun emit(viewDataWrapper: ViewDataWrapper<Int>) {
        when (viewDataWrapper) {
            is ViewDataWrapper.Success -> {
                (fragment.accountAdapter.getItems()[position] as Account).badge = viewDataWrapper.data.toInt()
                fragment.accountAdapter.notifyItemChanged(position)
            }
            else -> {
            }
        }
        // Runs for every result, so the spinner also stops when no count arrives.
        fragment.binding?.fragmentAccountRefreshSwipeRefreshLayout?.isRefreshing = false
    }
}
