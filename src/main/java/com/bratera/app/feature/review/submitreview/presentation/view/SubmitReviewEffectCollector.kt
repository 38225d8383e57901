/*
 * Turns each SubmitReviewEffect from a flow into a UI action: toasts for rating and submit errors,
 * a callback for the rate dialog, and navigation callbacks for finishing. Navigation effects are
 * wrapped in closeBottomSheetAction, which receives the work as a lambda, so when that work runs
 * is decided by the action the caller supplies. Effects that match no branch do nothing.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import android.content.Context
import android.widget.Toast
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewEffect
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitReviewEffectCollector(
    private val onShowRateDialog: () -> Unit,
    private val context: Context,
    private val closeBottomSheetAction: (() -> Unit) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onPopBackWithSubmittedReviews: (List<SubmitReviewModel>) -> Unit,
    private val onShowThanksAndFinish: (Int, List<SubmitReviewModel>, Boolean) -> Unit,
    private val onConfirmationRequested: (SubmitReviewEffect.ShowThanksAndFinish) -> Unit,
) : FlowCollector<SubmitReviewEffect> {

    /**
     * Object effects are matched with ==, data-carrying ones with is; the when is a statement, so
     * an unmatched effect falls through silently.
     */
    override suspend fun emit(value: SubmitReviewEffect) {
        val effect = value
        when {
            effect == SubmitReviewEffect.ShowRateDialog -> onShowRateDialog()
            effect == SubmitReviewEffect.ShowMustRateError ->
                Toast.makeText(context, R.string.err_you_must_rate, Toast.LENGTH_LONG).show()
            effect is SubmitReviewEffect.ShowSubmitError -> {
                // The when must cover every ViewError case because its value is used; an API error
                // shows the server text, and no network shows a fixed string.
                var message = when (val viewError = effect.viewError) {
                    is ViewError.API -> viewError.message
                    ViewError.NoNetworkConnection -> context.getString(R.string.no_internet_problem)
                }
                // An empty server message falls back to the effect's own text
                if (message.isBlank()) {
                    message = context.getString(effect.fallbackMessageRes)
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            effect == SubmitReviewEffect.DismissReviewCompleted -> closeBottomSheetAction(onNavigateBack)
            effect is SubmitReviewEffect.PopBackWithResult -> closeBottomSheetAction {
                // An empty result list means nothing was submitted, so plain back navigation runs
                // instead of returning results.
                if (effect.submittedReviews.isEmpty()) {
                    onNavigateBack()
                } else {
                    onPopBackWithSubmittedReviews(effect.submittedReviews)
                }
            }
            effect is SubmitReviewEffect.ShowThanksAndFinish -> closeBottomSheetAction {
                onShowThanksAndFinish(effect.rating, effect.submittedReviews, effect.hasNextReview)
                // Reported after the thanks callback, once the sheet has closed, so the screen
                // holds the last finished effect.
                onConfirmationRequested(effect)
            }
        }
    }
}
