package ir.bratera.app.feature.submitreview.presentation.view

import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.review.common.ViewState

/**
 * Represents all possible UI states for the submit review screen.
 */
@StabilityInferred(parameters = 1)
internal sealed class SubmitReviewViewState : ViewState {
    /**
     * State indicating that the review submission is currently in progress.
     */
    @StabilityInferred(parameters = 1)
    data object ReviewSubmissionInProgress : SubmitReviewViewState()

    /**
     * State indicating that the review has been successfully submitted.
     */
    @StabilityInferred(parameters = 1)
    data object ReviewSubmitted : SubmitReviewViewState()

    /**
     * State indicating that the product review is being dismissed.
     */
    @StabilityInferred(parameters = 1)
    data object DismissingProductReview : SubmitReviewViewState()

    /**
     * State indicating that review submission failed with a specific error.
     */
    @StabilityInferred(parameters = 0)
    data class FailedToSubmitReview(val error: ViewError) : SubmitReviewViewState()

    /**
     * State indicating that product review was dismissed.
     */
    @StabilityInferred(parameters = 1)
    data object ProductReviewDismissed : SubmitReviewViewState()
}
