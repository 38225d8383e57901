/*
 * Handles an exception thrown by a follow or unfollow flow by calling the fragment's followProfile
 * when follow is true and unfollowProfile otherwise, with the stored activity and position; the
 * collector and exception go unused.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.feed.model.Activity
import follow.FollowResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class FollowErrorHandler(
    private val follow: Boolean,
    private val fragment: FeedFragment,
    private val activity: Activity,
    private val position: Int
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<FollowResponse>>,
        exception: Throwable
    ) {
        if (follow)
            fragment.followProfile(activity, position)
        else
            fragment.unfollowProfile(activity, position)
    }
}
