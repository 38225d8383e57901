/*
 * Holds a review in progress: the invoice item, the rating, the text, and the chosen images, which
 * default to none.
 */
package com.bratera.app.feature.review.submitreview.presentation.model

data class SubmitReviewDraft(
    val invoiceItemId: Long,
    val rate: Int,
    val description: String,
    val selectedImages: List<SelectedReviewImage> = emptyList()
)
