/*
 * Holds composable lambdas for the confirm-submit-review sheet. The first two each render
 * ConfirmSubmitReviewBottomSheetBody on its own. The third wraps that body, through lambda_2, in a
 * BSBottomSheet that has the confirm title and the primary action label.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.review.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton

object `ComposableSingletons$ConfirmSubmitReviewBottomSheetContentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ConfirmSubmitReviewBottomSheetBody()
    }

    internal val lambda_2: @Composable () -> Unit = {
        ConfirmSubmitReviewBottomSheetBody()
    }

    /**
     * The close, dismiss and primary-button callbacks are empty, so the sheet draws but no tap has
     * any effect. The content reuses lambda_2 instead of building a new lambda, so the inner body
     * matches the standalone one.
     */
    internal val lambda_3: @Composable () -> Unit = {
        BSBottomSheet(
            text = stringResource(R.string.confirm_submit_review_title),
            onCloseClick = {},
            primaryButton = BottomSheetButton(stringResource(R.string.confirm_submit_review_primary_action)),
            onDismissRequest = {},
            content = lambda_2
        )
    }
}
