/*
 * Handles each result of a comment like or unlike request for one feed row. On success it logs an
 * analytics event, refreshes the row at position with the activity as payload and hands the
 * activity to the fragment. On error it calls the fragment's likeComment or unlikeComment, and
 * other statuses are ignored.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.feed.model.Activity
import like.LikeResponse
import kotlinx.coroutines.flow.FlowCollector

class CommentLikeCollector(
    private val liked: Boolean,
    private val fragment: FeedFragment,
    private val activity: Activity,
    private val position: Int
) :
    FlowCollector<Resource<LikeResponse>> {
    override suspend fun emit(value: Resource<LikeResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The flag maps inversely to the event name: true logs CommentUnliked and false
                // logs CommentLiked, both keyed by the post item's id.
                if (liked)
                    fragment.getAnalytics().logPostEvent(
                        activity.post.item.id.toString(),
                        "CommentUnliked"
                    )
                else
                    fragment.getAnalytics().logPostEvent(
                        activity.post.item.id.toString(),
                        "CommentLiked"
                    )
                fragment.feedAdapter.notifyItemChanged(position, activity)
                fragment.updateActivityState(activity)
            }

            Status.ERROR -> {
                if (liked)
                    fragment.likeComment(activity, position)
                else
                    fragment.unlikeComment(activity, position)
            }
            else -> {}
        }
    }
}
