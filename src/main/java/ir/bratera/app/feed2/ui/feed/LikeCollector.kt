/*
 * Handles each result of a post like or unlike request for one feed row. Success refreshes the row
 * with the activity as payload and then passes the activity to updateActivityState. Error calls
 * likePost when liked is true and unlikePost otherwise, and other statuses are ignored. Unlike the
 * comment variant, no analytics event is logged.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.feed.model.Activity
import like.LikeResponse
import kotlinx.coroutines.flow.FlowCollector

class LikeCollector(
    private val fragment: FeedFragment,
    private val position: Int,
    private val activity: Activity,
    private val liked: Boolean
) :
    FlowCollector<Resource<LikeResponse>> {
    override suspend fun emit(value: Resource<LikeResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.feedAdapter.notifyItemChanged(position, activity)
                fragment.updateActivityState(activity)
            }

            Status.ERROR -> {
                if (liked)
                    fragment.likePost(activity, position)
                else
                    fragment.unlikePost(activity, position)
            }
            else -> {}
        }
    }
}
