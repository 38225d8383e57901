/*
 * Intents the delete-confirmation view model accepts: Initial carries the review id, Retry fetches
 * again, and Idle resets.
 */
package ir.bratera.app.reviewuser.confirm_remove

import ir.bratera.app.common.base.mvi.UiIntent

sealed class ConfirmDeleteReviewIntent : UiIntent {
    data class Initial(val reviewId: Long) : ConfirmDeleteReviewIntent()
    data object Retry : ConfirmDeleteReviewIntent()
    data object Idle : ConfirmDeleteReviewIntent()
}
