/*
 * Acts on each result of a review removal for one adapter row. Only SUCCESS changes anything: it
 * removes the row at position and then reports the removed item through sendEventRemoveReview.
 * onRemoveReviewCollector builds it from vendorReviewFr, position and item and hands back its
 * emit.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class VendorReviewRemoveReviewCollector(
    private val fragment: VendorReviewFragment,
    private val position: Int,
    private val item: NewReviewModel
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The stored position is used as given, so it must still point at this review when
                // the answer arrives.
                fragment.simpleAdapter?.removeItem(position)
                fragment.sendEventRemoveReview(item)
            }
            else -> {
            }
        }
    }
}

/** Handles each result of a review removal for the row at position. */
@Suppress("UNUSED_PARAMETER")
internal fun onRemoveReviewCollector(
    position: Int,
    item: NewReviewModel,
    newReviewListener: VendorReviewFragment,
    vendorReviewFr: VendorReviewFragment
): suspend (Resource<Boolean>) -> Unit = VendorReviewRemoveReviewCollector(vendorReviewFr, position, item)::emit
