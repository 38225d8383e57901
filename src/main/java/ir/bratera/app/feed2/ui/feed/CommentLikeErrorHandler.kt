/*
 * Handles an exception thrown by a comment like or unlike flow by making the same fragment call as
 * CommentLikeCollector's error branch: likeComment when liked is true, unlikeComment otherwise,
 * with the stored activity and position; the collector and exception are not used.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.feed.model.Activity
import like.LikeResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class CommentLikeErrorHandler(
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
            fragment.likeComment(activity, position)
        else
            fragment.unlikeComment(activity, position)
    }
}
