/*
 * Reacts to the status of a send-comment request for one feed row, keeping that row and the
 * comment dialog in step. On success it copies the created comment into the row's last-comment
 * preview, fills the preview's author from the fragment's current user, redraws the row, clears
 * the dialog and hides its loading state, then passes the item to updateItem. On error it shows a
 * short toast and only hides the dialog's loading state. Any other status is ignored.
 */
package ir.bratera.app.feed2.ui.feed

import android.widget.Toast
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.feed.model.Activity
import comment.CreateCommentResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * position must point at an Activity in the feed adapter, because each success cast throws
 * ClassCastException otherwise.
 */
private class SendCommentCollector(
    private val fragment: FeedFragment,
    private val position: Int,
) : FlowCollector<Resource<CreateCommentResponse?>> {

    override suspend fun emit(value: Resource<CreateCommentResponse?>) {
        when (value.status) {
            // A success whose data, result or comment is null throws at the !! assertion below.
            Status.SUCCESS -> {
                (fragment.getFeedAdapterOf().getItem(position) as Activity).let { feed ->
                    val commentData = value.data?.result?.comment!!
                    // Show the newly created comment as the post's preview comment
                    with(feed.post.lastComment) {
                        // A newly created comment starts unliked with zero likes.
                        isLiked = false
                        postId = commentData.postId
                        body = commentData.body
                        updatedAt = commentData.updatedAt
                        likeCount = 0
                        id = commentData.id
                        parentId = commentData.parentId
                        userId = commentData.userId
                        createdAt = commentData.createdAt
                    }
                    with(feed.post.lastComment.user) {
                        name = fragment.currentUserName
                        avatar = fragment.currentUserAvatar
                    }
                    fragment.getFeedAdapterOf().notifyItemChanged(position)
                }
                // Both dialog calls use !!, so the comment dialog must exist when a result
                // arrives.
                fragment.getCommentDialog()!!.clearInput()
                fragment.getCommentDialog()!!.hideLoading()
                fragment.updateItem(
                    (fragment.getFeedAdapterOf()
                        .getItem(position) as Activity)
                )
            }

            Status.ERROR -> {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.send_comment_error,
                    Toast.LENGTH_SHORT
                ).show()
                fragment.getCommentDialog()!!.hideLoading()
            }

            else -> {}
        }
    }
}
