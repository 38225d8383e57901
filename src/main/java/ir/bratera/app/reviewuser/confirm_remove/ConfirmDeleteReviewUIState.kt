/*
 * States of the delete-confirmation sheet: idle, loading, success with the remaining count, or
 * error with a ViewError.
 */
package ir.bratera.app.reviewuser.confirm_remove

import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.UiState

sealed class ConfirmDeleteReviewUIState : UiState {

    data object Idle : ConfirmDeleteReviewUIState()

    data object GetRemainingEditsCountLoading : ConfirmDeleteReviewUIState()

    /**
     * possibleDeletionCount holds the fetched remaining edits count, or 0 when the server returned
     * none.
     */
    data class GetRemainingEditsCountSuccess(val possibleDeletionCount: Int) :
        ConfirmDeleteReviewUIState()

    data class GetRemainingEditsCountError(
        val error: ViewError
    ) : ConfirmDeleteReviewUIState()
}
