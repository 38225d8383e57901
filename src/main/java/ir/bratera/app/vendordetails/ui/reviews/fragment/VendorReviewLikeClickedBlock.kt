/*
 * Sends a like, or its undo, for one review row and reflects the answer in that adapter row.
 * likeClickedRequest runs it with the caller's scope. It collects the view model's flow. A thrown
 * error, ERROR or EMPTY puts back a copy of the review with its like loading flag off. SUCCESS
 * hands the review and position to updateUiAfterLikeReview.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class VendorReviewLikeClickedBlock(
    private val review: NewReviewModel,
    private val fragment: VendorReviewFragment,
    private val position: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The request toggles the current state: an already liked review sends "undo", an unliked
        // one sends "like".
        val type = if (review.isLikedByCurrentUser!!) "undo" else "like"
        fragment.viewModel.likeOrDislikeReview(type, review.id!!)
            .catch {
                // The copy leaves every field as it was except the spinner flag, so the like state
                // shown stays unchanged.
                fragment.simpleAdapter?.refreshItem(position, review.copy(isLikeLoadingVisible = false))
            }
            .collect { resource ->

                when (resource.status) {
                    Status.SUCCESS -> {
                        fragment.updateUiAfterLikeReview(review, position)
                    }

                    Status.ERROR, Status.EMPTY -> {
                        fragment.simpleAdapter?.refreshItem(position, review.copy(isLikeLoadingVisible = false))
                    }

                    else -> {

                    }
                }
            }
    }
}

/** Sends the like (or its undo) for a review row and updates the row from the answer. */
internal suspend fun CoroutineScope.likeClickedRequest(
    review: NewReviewModel,
    likeReviewFragment: VendorReviewFragment,
    position: Int
) = VendorReviewLikeClickedBlock(review, likeReviewFragment, position)(this)
