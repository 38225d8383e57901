/*
 * Handles an exception thrown by a repost flow with the same branch as RePostCollector's error
 * case: undoRePost when undo is true, rePost otherwise, passing the stored activity and position.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.feed.model.Activity
import repost.RePostResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class RePostErrorHandler(
    private val undo: Boolean,
    private val fragment: FeedFragment,
    private val activity: Activity,
    private val position: Int
) {
    suspend operator fun invoke(
        collector: FlowCollector<Resource<RePostResponse>>,
        exception: Throwable
    ) {
        if (undo)
            fragment.undoRePost(activity, position)
        else
            fragment.rePost(activity, position)
    }
}
