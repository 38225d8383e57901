package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import review.ReviewListData
import kotlinx.coroutines.flow.FlowCollector

class UnReViewItemCollector(
    private val index: Int,
    private val fragment: FeedFragment
) : FlowCollector<Resource<ReviewListData>> {

    /**
     * Only SUCCESS acts; other statuses leave the feed unchanged. On success, a null position or
     * null data makes !! throw.
     */
    override suspend fun emit(value: Resource<ReviewListData>) {
        when (value.status) {
            Status.SUCCESS -> {
                // Insert the review card only when the given index lies past its slot in the feed
                if (index > fragment.getUnReViewPosition()!!) {
                    fragment.getFeedAdapterOf().insertReview(fragment.getUnReViewPosition()!!, value.data!!)
                }

            }

            else -> {

            }
        }
    }
}
