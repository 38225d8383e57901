/*
 * Shows a modal bottom sheet with an illustration, a centred title and description, and one action
 * button whose label the caller supplies. ConfirmSubmitReviewBottomSheetContent owns the sheet
 * state and sends both dismissal and the button press through one helper. That helper animates the
 * sheet closed and only then calls onClose or onConfirm. ConfirmSubmitReviewBottomSheetBody
 * supplies the fixed content inside the sheet.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import com.bratera.app.feature.review.R

import kotlinx.coroutines.launch

/**
 * A top-level val, so it is read once when the file's class loads, not on each composition. The
 * dimens, paddings and colors are the package's own, from SubmitReviewScreen.kt.
 */
private val textStyle = BrateraTextStyle

/**
 * Design-time preview only, wrapped in BrateraTheme so the theme-dependent composables render as
 * they do in the app.
 */
@Composable
@Preview(showBackground = true)
private fun ConfirmSubmitReviewBottomSheetPreview() {
    BrateraTheme {
        ConfirmSubmitReviewBottomSheetContent(
            actionButtonTitle = "stringResource(R.string.single_review_action_go_home)",
            onClose = {},
            onConfirm = {},
        )
    }
}

@Composable
fun ConfirmSubmitReviewBottomSheetContent(
    actionButtonTitle: String,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Passing true skips the partially expanded state, so the sheet opens and hides in one step
    // with no half-height stop.
    val sheetState = rememberModalBottomSheetState(true)

    // This scope is tied to the composition, so a hide still animating is cancelled if the sheet
    // leaves composition. invokeOnCompletion also fires on cancellation, so the callback still
    // runs.
    val coroutineScope = rememberCoroutineScope()

    // Hides the sheet first, then runs the given callback once hiding completes
    val closeBottomSheetAction: (() -> Unit) -> Unit = remember(coroutineScope, sheetState) {
        { onDone: () -> Unit ->
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDone() }
        }
    }

    // The visibility flag is remembered as true and never changed here. Closing happens only
    // through sheetState.hide followed by the caller's onClose or onConfirm.
    BSModalBottomSheet(
        showBottomSheet = remember { mutableStateOf(true) },
        sheetState = sheetState,
        title = stringResource(id = R.string.confirm_submit_review_title),
        onDismiss = { closeBottomSheetAction(onClose) },
        confirmButton = BottomSheetButton(title = actionButtonTitle),
        onConfirmClick = { closeBottomSheetAction(onConfirm) },
    ) {
        ConfirmSubmitReviewBottomSheetBody()
    }
}

@Composable
private fun ConfirmSubmitReviewBottomSheetBody() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.ill_review_submitted),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(paddings.padding_20))

        Text(
            text = stringResource(R.string.confirm_submit_review_success_title),
            color = colors.titleText1,
            textAlign = TextAlign.Center,
            style = textStyle.heading4_Medium,
        )

        Spacer(modifier = Modifier.height(paddings.padding_8))

        // The extra horizontal padding makes the description wrap narrower than the title above
        // it.
        Text(
            text = stringResource(R.string.confirm_submit_review_success_description),
            modifier = Modifier.padding(horizontal = paddings.padding_24),
            color = colors.captionText1,
            textAlign = TextAlign.Center,
            style = textStyle.body_Small_Regular,
        )

        Spacer(modifier = Modifier.height(paddings.padding_8))
    }
}
