/*
 * Handles each result of a repost or undo request for one feed row. Success refreshes the row and
 * the fragment's activity state. On a new repost it then logs an event and shows a dialog whose
 * action opens the repost target; on undo it logs another event and may drop rows sharing the post
 * id. Error calls rePost or undoRePost on the fragment.
 */
package ir.bratera.app.feed2.ui.feed

import android.view.View
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.feed.model.Activity
import repost.RePostResponse
import alert.SelectionDialog
import alert.ToastHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class RePostCollector(
    private val fragment: FeedFragment,
    private val position: Int,
    private val activity: Activity,
    private val undo: Boolean,
    private val scope: CoroutineScope
) :
    FlowCollector<Resource<RePostResponse>> {
    companion object {

        /**
         * Opens the response's repost target, or shows the noFoundPost toast when the safe-call
         * chain yields null, as when data, repost or target is absent.
         */
        fun checkRepostTarget(
            value: Resource<RePostResponse>,
            scope: CoroutineScope,
            fragment: FeedFragment,
            it: View?
        ) {
            value.data?.repost?.target?.open() ?: ToastHelper.show(
                fragment.context,
                R.string.noFoundPost,
                0
            )

        }
    }

    override suspend fun emit(value: Resource<RePostResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.feedAdapter.notifyItemChanged(position, activity)
                fragment.updateActivityState(activity)
                if (!undo) {
                    fragment.getAnalytics()
                        .logUserEvent(fragment.args.getString("userID"), "RepostClickedEvent")
                    val selectionDialog: SelectionDialog = fragment.selectionDialog
                    selectionDialog.show(
                        fragment.context,
                        fragment.view,
                        fragment.getContext()?.getString(R.string.repost_created),
                        fragment.context.getString(R.string.seen)
                    ) { checkRepostTarget(value, scope, fragment, it) }
                } else {
                    fragment.getAnalytics()
                        .logUserEvent(fragment.args.getString("userID"), "UnRepostClickedEvent")
                    if (activity.post.isRepost && activity.post.item.id == fragment.getCurrentUserId()) {
                        // Indices are visited from last to first, so each removal leaves the lower
                        // indices unchanged: with matches at 2 and 5, index 5 goes first and index
                        // 2 still names its item, whereas in forward order the item at 5 would
                        // shift to 4.
                        for ((index, item) in fragment.feedAdapter.items.withIndex().reversed()) {
                            if (item is Activity && item.post.id == activity.post.id)
                                fragment.feedAdapter.removeItem(index)
                        }
                    }
                }
            }
            Status.ERROR -> {
                if (undo)
                    fragment.undoRePost(activity, position)
                else
                    fragment.rePost(activity, position)
            }
            else -> {}
        }
    }
}
