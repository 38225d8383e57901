/*
 * Builds a composable lambda that shows the submit-review bottom sheet filled with fixed values,
 * so ReviewContent can render without a view model. One SubmitReviewModel is created and wrapped
 * in a SubmitReviewUiState, where it is both the only list entry and the selected review. That
 * state then goes into BSBottomSheet's content slot.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewUiState
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton

object `ComposableSingletons$SubmitReviewScreenKt` {
    // Submit review bottom sheet filled with sample data
    internal val lambda_1: @Composable () -> Unit = {
        val model = SubmitReviewModel(
            "1",
            12L,
            stringResource(R.string.submit_review_preview_product_name),
            "https://picsum.photos/200",
            250000L,
            1001L,
            4,
            true
        )
        val reviews = listOf(model)
        val uiState = SubmitReviewUiState(
            reviews = reviews,
            selectedReview = model,
            selectedRating = 4,
            showOtherReviewReasonInputSheet = false,
            showNeverShowAgainButton = false,
            minimumReasonCharCount = 3,
            selectedReasons = emptyList()
        )

        BSBottomSheet(
            text = stringResource(R.string.submit_review_title_new),
            secondaryButton = BottomSheetButton(stringResource(R.string.submit_later)),
            primaryButton = BottomSheetButton(stringResource(R.string.submit_review_title_new)),
            onDismissRequest = {},
            end = {},
            content = {
                ReviewContent(
                    state = uiState,
                    onAction = {}
                )
            }
        )
    }
}
