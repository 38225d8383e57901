/*
 * Applies the result of a post delete request to the feed: success removes the adapter item at the
 * stored position, and error shows the delete_post_error string as a toast. Loading and other
 * statuses do nothing.
 */
package ir.bratera.app.feed2.ui.feed

import postresponse.RemovePostResponse
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.showToast
import kotlinx.coroutines.flow.FlowCollector

class DialogDeleteCollector(private val fragment: FeedFragment, private val position: Int) :
    FlowCollector<Resource<RemovePostResponse>> {
    override suspend fun emit(value: Resource<RemovePostResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The position is fixed when the collector is built, so it must still point at the
                // deleted post when the result arrives.
                fragment.feedAdapter.removeItem(position)
            }

            Status.ERROR -> {
                fragment.context.showToast(fragment.context.getString(R.string.delete_post_error), false)
            }
            else -> {}
        }
    }
}
