/*
 * Collects the remove-review request's results and acts only on success: it sets the shared
 * deletion flag on UserReviewTabFragment, drops the row and reports the removal.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Removes the review row of [UserReviewsFragment] and reports the removal once the request succeeds.
 */
internal class RemoveReviewCollector(
    private val fragment: UserReviewsFragment,
    private val position: Int,
    private val item: NewReviewModel
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        if (value.status == Status.SUCCESS) {
            UserReviewTabFragment.deleteReviewCalled = true
            // The position is fixed when this collector is created, so it must still point at the
            // same row when the result arrives.
            fragment.simpleAdapter?.removeItem(position)
            fragment.sendEventRemoveReview(item)
        }
    }
}
