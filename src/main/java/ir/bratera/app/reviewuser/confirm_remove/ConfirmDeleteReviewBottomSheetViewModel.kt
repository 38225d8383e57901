/*
 * Fetches how many edits remain for one review and exposes the result as UI state for a
 * delete-confirmation bottom sheet. An Initial intent stores the review id and starts the fetch,
 * Retry repeats it with the stored id, and Idle resets the state. Each fetch moves the state to
 * loading and then to success or error.
 */
package ir.bratera.app.reviewuser.confirm_remove

import ir.bratera.app.common.base.mvi.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.reviewuser.data.NewReviewRepository
import javax.inject.Inject

@HiltViewModel
class ConfirmDeleteReviewBottomSheetViewModel @Inject constructor(
    private val newReviewRepository: NewReviewRepository
) : BaseViewModel<ConfirmDeleteReviewIntent, ConfirmDeleteReviewUIState>() {
    /**
     * Stays null until Initial arrives, so a Retry sent first sets loading and makes no call.
     */
    var reviewId: Long? = null
    override fun createInitialState(): ConfirmDeleteReviewUIState =
        ConfirmDeleteReviewUIState.Idle

    override fun handleIntent(intent: ConfirmDeleteReviewIntent) {
        when (intent) {
            is ConfirmDeleteReviewIntent.Initial -> {
                reviewId = intent.reviewId
                getRemainingEditsCount()
            }

            is ConfirmDeleteReviewIntent.Retry -> getRemainingEditsCount()

            is ConfirmDeleteReviewIntent.Idle -> setState { ConfirmDeleteReviewUIState.Idle }
        }
    }

    private fun getRemainingEditsCount() {
        setState { ConfirmDeleteReviewUIState.GetRemainingEditsCountLoading }
        // With no review id, no request is made and the state stays at loading.
        reviewId?.let {
            fetchData(
                call = { newReviewRepository.getRemainingEditsCount(it) },
                onSuccess = {
                    setState {
                        ConfirmDeleteReviewUIState.GetRemainingEditsCountSuccess(
                            it.remainingEditsCount ?: DefaultRemainingEditCount

                        )
                    }
                },
                onError = { error ->
                    setState {
                        ConfirmDeleteReviewUIState.GetRemainingEditsCountError(error)
                    }
                }

            )
        }
    }

    companion object {
        private const val DefaultRemainingEditCount = 0
    }
}
