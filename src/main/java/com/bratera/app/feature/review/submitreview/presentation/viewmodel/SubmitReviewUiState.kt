package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

/**
 * Every field has a default, so SubmitReviewUiState() alone is a valid empty screen, with
 * isInitialized false and currentReview null.
 */
data class SubmitReviewUiState(
    val isInitialized: Boolean = false,
    val passedProductList: List<SubmitReviewModel> = emptyList(),
    val currentReview: SubmitReviewModel? = null,
    val ratingState: Int = 0,
    val descriptionText: String = "",
    val hideName: Boolean = false,
    val isSubmitLoading: Boolean = false,
    val isDismissLoading: Boolean = false,
    val maxImageCount: Int = 3,
    val selectedImages: List<SelectedReviewImage> = emptyList(),
)
