/*
 * Predicate over models that is true when a model shares the selected model's invoiceItemId; no
 * other field is compared.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

internal class ModelMatchesSelection(
    private val selected: SubmitReviewModel
) : (SubmitReviewModel) -> Boolean {
    override fun invoke(model: SubmitReviewModel): Boolean = model.invoiceItemId == selected.invoiceItemId
}
