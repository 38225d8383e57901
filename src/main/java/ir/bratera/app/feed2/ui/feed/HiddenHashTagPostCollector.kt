/*
 * Forwards hidden hashtag post load states to FeedFragment. Success passes the activities with all
 * three flags true, like FeedCollector, and loading shows the loader. Error and empty both only
 * stop refreshing rather than showing an empty view, and other statuses are ignored.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import feedmodel.BaseDataSource

class HiddenHashTagPostCollector(
    private val fragment: FeedFragment
) : FlowCollector<Resource<BaseDataSource>> {

    override suspend fun emit(value: Resource<BaseDataSource>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.setFeedItems(value.data?.activities, true, true, true)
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
