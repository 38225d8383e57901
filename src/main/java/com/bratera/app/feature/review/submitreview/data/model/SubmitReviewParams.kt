/*
 * Input for one review submission, which ReviewRepositoryImpl copies field by field into the API
 * request; null fields stay null.
 */
package com.bratera.app.feature.review.submitreview.data.model

import com.bratera.app.feature.review.submitreview.domain.model.ReviewLabel

data class SubmitReviewParams(
    val invoiceItemId: Long,
    val rating: Int,
    val labels: List<ReviewLabel>?,
    val description: String?,
    val publishInSocial: Boolean,
    val isPublic: Boolean,
    val fileIds: List<Int>?,
)
