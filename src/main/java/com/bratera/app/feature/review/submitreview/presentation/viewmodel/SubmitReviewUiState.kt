/*
 * Holds the full submit-review screen state in one data class whose defaults describe an
 * uninitialized, empty form, so a new state can be derived with copy.
 */
package com.bratera.app.feature.review.submitreview.presentation.viewmodel

import com.bratera.app.feature.review.submitreview.presentation.model.SelectedReviewImage
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel

/**
 * By default no product is selected, the rating and index are 0, text fields are empty, no images
 * are chosen, and maxImageCount is 3 while canAddMoreImages starts false. descriptionLimit starts
 * null, so readers must handle a missing limit.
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
    val currentRating: Int = 0,
    val canAddMoreImages: Boolean = false,
    val minimumDescriptionLength: Int = 0,
    val descriptionLimit: InputLimit? = null,
    val showErrors: Boolean = false,
    val isSubmitSuccess: Boolean = false,
    val isPrimaryActionLoading: Boolean = false,
    val isSecondaryActionLoading: Boolean = false,
    val isLoading: Boolean = false,
    val isPrimaryActionClicked: Boolean = false,
    val isDismissSheetVisible: Boolean = false,
    val currentIndex: Int = 0,
    val errorMessage: String = "",
    val isError: Boolean = false,
)

/**
 * The longest description the form accepts, from the create-review config.
 */
data class InputLimit(val maxLength: Int)
