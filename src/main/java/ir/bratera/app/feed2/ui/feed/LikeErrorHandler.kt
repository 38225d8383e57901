/*
 * Handles an exception thrown by a post like or unlike flow with the same branch as
 * LikeCollector's error case: likePost when liked is true, unlikePost otherwise, using the stored
 * activity and position.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.feed.model.Activity
import like.LikeResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class LikeErrorHandler(
    private val liked: Boolean,
    private val fragment: FeedFragment,
    private val activity: Activity,
    private val position: Int
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<LikeResponse>>,
        exception: Throwable
    ) {
        if (liked)
            fragment.likePost(activity, position)
        else
            fragment.unlikePost(activity, position)
    }
}
