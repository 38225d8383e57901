/*
 * Toggles the current user's like on one review and shows the outcome in that review's row. Errors
 * thrown by the view model's flow are swallowed. On success the fragment updates the row itself,
 * while an empty or error status only hides the like loading indicator.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.NewReviewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Sends a like or undo for a review of [UserReviewsFragment] and updates its row with the result.
 */
internal class LikeClickedAction(
    private val item: NewReviewModel,
    private val fragment: UserReviewsFragment,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null liked flag throws here, before any request is sent.
        val action = if (item.isLikedByCurrentUser!!) "undo" else "like"
        fragment.userReviewViewModel.likeOrDislikeReview(action, item.id.toString())
            .catch {
                // failures are ignored
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        fragment.updateUiAfterLikeReview(item, position)
                    }
                    Status.EMPTY, Status.ERROR -> {
                        fragment.simpleAdapter?.refreshItem(position, item.copy(isLikeLoadingVisible = false))
                    }
                    else -> {
                    }
                }
            }
    }
}
