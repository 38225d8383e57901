/*
 * Handles each result of a follow or unfollow request for one feed row. Success only refreshes the
 * row at position with the activity as payload. Error calls the fragment's followProfile when
 * follow is true and unfollowProfile otherwise, the same mapping FollowErrorHandler uses for
 * thrown exceptions, and other statuses are ignored.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.feed.model.Activity
import follow.FollowResponse
import kotlinx.coroutines.flow.FlowCollector

class FollowCollector(
    private val fragment: FeedFragment,
    private val position: Int,
    private val activity: Activity,
    private val follow: Boolean
) :
    FlowCollector<Resource<FollowResponse>> {
    override suspend fun emit(value: Resource<FollowResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.feedAdapter.notifyItemChanged(position, activity)
            }

            Status.ERROR -> {
                if (follow)
                    fragment.followProfile(activity, position)
                else
                    fragment.unfollowProfile(activity, position)
            }
            else -> {}
        }
    }
}
