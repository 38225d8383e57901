/*
 * Lists the review-submission screen's one-off effects as a sealed hierarchy, so a `when` over
 * them can cover every variant without an else branch; variants with data carry reviews, a rating
 * or an error.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import androidx.annotation.StringRes
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

sealed class SubmitReviewEffect {
    data object ShowRateDialog : SubmitReviewEffect()

    data object ShowMustRateError : SubmitReviewEffect()

    data object DismissReviewCompleted : SubmitReviewEffect()

    data class ShowThanksAndFinish(
        val rating: Int,
        val submittedReviews: List<SubmitReviewModel>,
        val hasNextReview: Boolean,
    ) : SubmitReviewEffect()

    data class PopBackWithResult(
        val submittedReviews: List<SubmitReviewModel>,
    ) : SubmitReviewEffect()

    data class ShowSubmitError(
        val viewError: ViewError,
        @StringRes val fallbackMessageRes: Int,
    ) : SubmitReviewEffect()
}
