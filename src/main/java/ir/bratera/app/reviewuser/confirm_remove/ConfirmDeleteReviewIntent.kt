package ir.bratera.app.reviewuser.confirm_remove

import com.bratera.app.common.features.old.mvi.UiIntent

sealed class ConfirmDeleteReviewIntent : UiIntent {
    data class Initial(val reviewId: Long) : ConfirmDeleteReviewIntent()
    /**
     * Reuses the reviewId stored by the last Initial.
     */
    data object Retry : ConfirmDeleteReviewIntent()
    data object Idle : ConfirmDeleteReviewIntent()
}
