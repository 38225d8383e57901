/*
 * Routes each hashtag post load status to FeedFragment: success passes the activities with all
 * three flags false, and loading shows the loader. Error and empty both just stop refreshing, so
 * no empty view is shown, and other statuses fall through untouched.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import feedmodel.BaseDataSource

class HashTagPostCollector(
    private val fragment: FeedFragment
) : FlowCollector<Resource<BaseDataSource>> {

    override suspend fun emit(value: Resource<BaseDataSource>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.setFeedItems(value.data?.activities, false, false, false)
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
