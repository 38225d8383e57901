/*
 * Acts on a remove-review result only when it succeeds, dropping the row and reporting the
 * removal.
 */
package ir.bratera.app.product.feature.review.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveReviewCollector(
    private val fragment: ProductReviewsFragment,
    private val position: Int,
    private val item: NewReviewModel,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // The row is removed by its captured position, so that position must still point
                // at this item when the result arrives.
                fragment.reviewsAdapter.removeItem(position)
                fragment.sendEventRemoveReview(item)
            }

            else -> {}
        }
    }
}
