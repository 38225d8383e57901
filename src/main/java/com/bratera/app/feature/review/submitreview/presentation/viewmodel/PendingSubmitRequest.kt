package com.bratera.app.feature.review.submitreview.presentation.viewmodel

/**
 * Rating, text and visibility options of a review that is waiting to be submitted
 * for the given invoice item.
 */
internal data class PendingSubmitRequest(
    val invoiceItemId: Long,
    val rating: Int,
    val text: String,
    val publishInSocial: Boolean,
    val isPublic: Boolean,
)
