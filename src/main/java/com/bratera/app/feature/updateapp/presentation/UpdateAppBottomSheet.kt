/*
 * Shows the app-update prompt as a modal bottom sheet whose buttons, content and layout come from
 * the view model's state flow. Button clicks and every dismissal path are sent back to the view
 * model as `UpdateAppBottomSheetAction` values. The default sheet state refuses to become hidden
 * when `dismissEnabled` is false. The previews render fixed states through a plain
 * `BSBottomSheet`, with no view model.
 */
package com.bratera.app.feature.updateapp.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.updateapp.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSModalBottomSheet
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Hilt-backed Compose entry point for the update-app bottom sheet.
 *
 * A forced update hides the close action and routes the back press to the
 * dismiss request while [dismissEnabled] is set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateAppBottomSheet(
    viewModel: UpdateAppBottomSheetViewModel = hiltViewModel(),
    dismissEnabled: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { dismissEnabled || it != SheetValue.Hidden }
    )
) {
    // The state may be null, and then the sheet shows no buttons and no body.
    val uiState by viewModel.state.collectAsState()
    // Only a `Content` state can be forced. `NoUpdate` or null gives false, so the close action
    // stays available and the back handler is off.
    val isForceUpdate = uiState?.let { content -> with(content as? UpdateAppBottomSheetState.Content) { this?.isForce } } ?: false

    // One lambda serves the back press, the close action and `onDismiss`, so each of them sends
    // the same `DismissRequested` action.
    val onDismissAction = { viewModel.onAction(UpdateAppBottomSheetAction.DismissRequested) }
    // The handler is active only when both flags are true. In every other case, this function does
    // not intercept the back press.
    BackHandler(enabled = isForceUpdate && dismissEnabled) {
        onDismissAction()
    }

    // `showBottomSheet` is remembered as true and is not changed in this function.
    BSModalBottomSheet(
        sheetState = sheetState,
        showBottomSheet = remember { mutableStateOf(value = true) },
        confirmButton = uiState?.primaryButton(),
        rejectButton = uiState?.secondaryButton(),
        contentFillMaxHeight = (uiState as? UpdateAppBottomSheetState.Content)?.contentFillMaxHeight == true,
        onConfirmClick = { viewModel.onAction(UpdateAppBottomSheetAction.PrimaryClicked) },
        onRejectClick = { viewModel.onAction(UpdateAppBottomSheetAction.SecondaryClicked) },
        onClose = if (isForceUpdate) null else onDismissAction,
        onDismiss = onDismissAction,
        dismissOnDismissRequest = dismissEnabled
    ) {
        // The body is composed only once a state exists.
        uiState?.let { UpdateAppBottomSheetContent(state = it) }
    }
}

/**
 * Preview of an optional update: both button texts are set, so both buttons appear.
 */
@Preview(showBackground = true)
@Composable
private fun UpdateAppBottomSheetOptionalPreview() {
    BrateraTheme {
        UpdateAppBottomSheetPreviewContent(
            state = UpdateAppBottomSheetState.Content(
                title = "به‌روزرسانی جدید شیپینگ",
                description = "منتظر بررسی ارسال تو هستیم. شیپینگ جدید امروز همه فاکتورای در انتظار ارسال و ارسال شده رو باید فعال کنه.",
                primaryButtonText = "دانلود و به‌روزرسانی",
                secondaryButtonText = "به‌روزرسانی بعداً",
                illustrationRes = R.drawable.ic_update_app_header
            )
        )
    }
}

/**
 * Preview of a forced update: only a primary text is given and `isForce` is true.
 */
@Preview(showBackground = true)
@Composable
private fun UpdateAppBottomSheetForcePreview() {
    BrateraTheme {
        UpdateAppBottomSheetPreviewContent(
            state = UpdateAppBottomSheetState.Content(
                title = "برای ادامه، لطفاً شیپینگ رو به‌روزرسانی کن.",
                primaryButtonText = "به‌روزرسانی",
                illustrationRes = R.drawable.ic_update_app_header,
                isForce = true
            )
        )
    }
}

/**
 * Preview of the `NoUpdate` state, with a message and a single acknowledgement button.
 */
@Preview(showBackground = true)
@Composable
private fun UpdateAppBottomSheetNoUpdatePreview() {
    BrateraTheme {
        UpdateAppBottomSheetPreviewContent(
            state = UpdateAppBottomSheetState.NoUpdate(
                message = "شما از آخرین نسخه اپلیکیشن استفاده می‌کنید.",
                primaryButtonText = "متوجه شدم"
            )
        )
    }
}

/**
 * Uses the same `primaryButton`/`secondaryButton` mapping and content as the real sheet, but with
 * no-op clicks and no view model. This lets previews run without Hilt.
 */
@Composable
internal fun UpdateAppBottomSheetPreviewContent(
    state: UpdateAppBottomSheetState
) {
    BSBottomSheet(
        confirmButton = state.primaryButton(),
        rejectButton = state.secondaryButton(),
        onConfirmClick = {},
        onRejectClick = {}
    ) {
        UpdateAppBottomSheetContent(state = state)
    }
}
