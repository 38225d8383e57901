/*
 * Sends one tracker event for a removed review, passing its star rating and product details as
 * strings.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.tracker.TrackerEvent

import kotlinx.coroutines.CoroutineScope

/**
 * Reports a review removed in [UserReviewsFragment] to [TrackerEvent].
 */
internal class SendEventRemoveReviewAction(
    private val item: NewReviewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each value goes through toString, so a missing product sends the text "null" instead of
        // a null value.
        TrackerEvent.getInstance().removeReview(
            item.star.toString(),
            item.product?.productId.toString(),
            item.product?.productName.toString(),
            item.product?.vendor_id.toString(),
            item.product?.vendorTitle.toString()
        )
    }
}
