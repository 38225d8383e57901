/*
 * Maps each status of a feed load onto a FeedFragment call: success hands the activities over,
 * error stops refreshing, loading and empty show their states, and any other status is ignored.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import feedmodel.BaseDataSource

class FeedCollector(
    private val fragment: FeedFragment
) : FlowCollector<Resource<BaseDataSource>> {

    override suspend fun emit(value: Resource<BaseDataSource>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Null data passes null activities on; all three flags are true here, unlike in
                // SearchPostCollector.
                fragment.setFeedItems(
                    value.data?.activities, true,
                    true, true,
                )

            }

            Status.ERROR -> {
                fragment.setRefreshing(false)
            }

            Status.LOADING -> {
                fragment.showLoading()
            }

            Status.EMPTY -> {
                fragment.showEmpty()
            }
            else -> {

            }
        }
    }
}
