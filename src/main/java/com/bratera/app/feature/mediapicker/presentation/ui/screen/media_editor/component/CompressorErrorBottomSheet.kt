/*
 * Shows a modal bottom sheet that reports a media compression error, with an illustration, a title
 * and a description chosen from the selection limit passed in. CompressorErrorBottomSheet hosts
 * Content inside a BSBottomSheet, which sits inside a Material 3 ModalBottomSheet. When the limit
 * is one image or one video, no confirm button is passed, so only the cancel-and-edit button is
 * offered. The close action and the reject button both animate the sheet away before calling
 * onDismissRequest, while confirm goes straight to onConfirmClick without hiding the sheet.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.uikit.R as UikitR
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompressorErrorBottomSheet(
    type: MediaPickerOption.MaxSelectableType? = null,
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The state is shared by the ModalBottomSheet and the onDismiss lambda, so hiding it from a
    // button drives the same sheet the user sees.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // onDismissRequest is handed over directly here, so dismissals the sheet reports itself bypass
    // the hide-then-report lambda built below.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        containerColor = Color.Transparent,
        contentWindowInsets = { WindowInsets.systemBars }
    ) {

        // True only for Image or Video with max exactly 1; a null type, an Image with max 5 or any
        // other subtype gives false.
        val isOneImageOrVideo =
            (type is MediaPickerOption.MaxSelectableType.Image && type.max == 1) || (type is MediaPickerOption.MaxSelectableType.Video && type.max == 1)
        val dismissButton = BottomSheetButton(stringResource(R.string.cancel_and_edit))
        // For the single-media case, null is passed as confirmButton, leaving the reject button as
        // the only button given to BSBottomSheet.
        val ok = if (!isOneImageOrVideo) BottomSheetButton(stringResource(R.string.done))
        else null
        // Hide the sheet first, then report the dismissal once it is no longer visible
        val onDismiss: () -> Unit = { coroutineScope.launch { state.hide() }.invokeOnCompletion { if (!state.isVisible) onDismissRequest() } }
        // The title is left empty because Content renders its own title text.
        BSBottomSheet(
            title = "",
            confirmButton = ok,
            rejectButton = dismissButton,
            onClose = onDismiss,
            onConfirmClick = onConfirmClick,
            onRejectClick = onDismiss
        ) {
            Content(type)
        }
    }
}

@Composable
private fun Content(type: MediaPickerOption.MaxSelectableType? = null) {

    // Uses the same single-media checks as isOneImageOrVideo, split by subtype; for example, Video
    // with max 1 picks the video title, and Video with max 3 falls to the generic title. Changing
    // one check without the others would mismatch the text and the buttons.
    val title: String = run {
        when {
            type is MediaPickerOption.MaxSelectableType.Image && type.max == 1 -> stringResource(R.string.compressor_error_image_title)
            type is MediaPickerOption.MaxSelectableType.Video && type.max == 1 -> stringResource(R.string.compressor_error_video_title)
            else -> stringResource(R.string.compressor_error_title)
        }
    }


    // Both single-media subtypes share one description, so only a two-way choice is needed here.
    val description: String = run {
        if ((type is MediaPickerOption.MaxSelectableType.Image && type.max == 1) || (type is MediaPickerOption.MaxSelectableType.Video && type.max == 1)) {
            stringResource(R.string.compressor_error_one_media_description)
        } else {
            stringResource(R.string.compressor_error_description)
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        BrateraIcon(
            painter = painterResource(id = UikitR.drawable.illustration_image_error)
        )
        Text(
            modifier = Modifier
                .padding(top = BrateraTheme.dimens.defaultDimens.padding_20),
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center,
            text = title,
            style = BrateraTextStyle.subtitle_Small_Medium
        )

        Text(
            modifier = Modifier
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_24,
                    end = BrateraTheme.dimens.defaultDimens.padding_24,
                    top = BrateraTheme.dimens.defaultDimens.padding_8
                ),
            color = BrateraTheme.colorScheme.paragraphText1,
            textAlign = TextAlign.Center,
            text = description,
            style = BrateraTextStyle.subtitle_Small_Regular
        )

    }

}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
        // With no type, the preview shows the generic title and description.
        Content()
    }
}
