/*
 * Handles search post load states for FeedFragment: loading shows the loader, and error and empty
 * stop refreshing. Success also records the query in the view model and the tracker.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.flow.FlowCollector
import feedmodel.BaseDataSource

class SearchPostCollector(
    private val fragment: FeedFragment
) : FlowCollector<Resource<BaseDataSource>> {

    override suspend fun emit(value: Resource<BaseDataSource>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.setFeedItems(value.data?.activities, false, false, false)
                // The fragment's query is stored in the view model and tracked only on success; a
                // null query reaches the tracker as an empty string.
                fragment.feedViewModel.setSearchQuery(fragment.searchQuery)
                TrackerEvent.getInstance().trackSearch("", fragment.searchQuery ?: "")

            }

            Status.ERROR -> {
                fragment.setRefreshing(false)
            }

            Status.LOADING -> {
                fragment.showLoading()
            }

            Status.EMPTY -> {
                fragment.setRefreshing(false)
            }
            else -> {

            }
        }
    }
}
