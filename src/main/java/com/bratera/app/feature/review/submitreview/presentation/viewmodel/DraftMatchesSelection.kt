/*
 * Predicate over drafts that is true when a draft's invoiceItemId equals the selected model's, so
 * a draft is matched by invoice item rather than by identity.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewDraft
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

internal class DraftMatchesSelection(
    private val selected: SubmitReviewModel
) : (SubmitReviewDraft) -> Boolean {
    override fun invoke(draft: SubmitReviewDraft): Boolean = selected.invoiceItemId == draft.invoiceItemId
}
