/*
 * Runs the video editing screen. On first launch it seeds the editor view model with the media
 * picked in MediaPickerViewModel. It then turns the editor's one-shot effects into navigation, a
 * confirm sheet, or a write-back of the edited media through editMedia. The body shows either a
 * preview view or a trimmer view, chosen by the state's showTrimmer flag. After each handled
 * navigation effect, clearEffect is called so the effect does not fire again on the next
 * recomposition.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding24
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component.VideoEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.component.VideoTrimmerView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.VideoEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect.VideoEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.VideoEditorState
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.feature.uploader.presentation.screen.uploader.component.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.EditorBottomBar
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.trimmer.TrimParams

@Composable
fun VideoEditorScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    selectMediaId: Long,
    videoEditorViewModel: VideoEditorViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
) {

    val context = LocalContext.current
    val uiState = videoEditorViewModel.uiState.collectAsState().value
    // Starts as null, so no effect is handled until the view model emits one.
    val uiEffect = videoEditorViewModel.uiEffect.collectAsState(initial = null).value

    // Keyed on Unit, so it runs once while the screen stays in composition. It reads uiState as
    // captured in the first composition. If the view model already holds the requested media id,
    // setInitialState is skipped and the existing edits are kept rather than reset.
    LaunchedEffect(key1 = Unit) {
        val currentSelectedMediaId = uiState.media.id
        if (currentSelectedMediaId != selectMediaId) {
            val media = mediaPickerViewModel.getMedia(selectMediaId)
            val mediaPickerOption = mediaPickerViewModel.mediaPickerOption
            videoEditorViewModel.setInitialState(media, mediaPickerOption)
        }
    }

    // System back goes through the same onBackClick as the toolbar and the trimmer's cancel, so
    // the view model decides what back means in each mode.
    BackHandler(onBack = videoEditorViewModel::onBackClick)

    // Effects are handled during composition, not in a side effect. The confirm sheet stays on
    // screen for as long as that effect remains the current value. Dismissing the sheet clears it,
    // and confirming hands off to the view model's navigateToBack.
    uiEffect?.let {
        when (it) {
            is VideoEditorEffect.ApplyChanges -> {
                // Writes the media from the current state back to the picker before leaving, so
                // any trim applied in this screen reaches the picker.
                mediaPickerViewModel.editMedia(uiState.media)
                navigateToBack()
                // Cleared after navigating; otherwise a recomposition with the same effect would
                // edit and navigate a second time.
                videoEditorViewModel.clearEffect()
            }

            is VideoEditorEffect.ShowCancelEditingBottomSheet -> ConfirmBottomSheet(
                title = stringResource(R.string.delete_bottom_sheet_title),
                message = stringResource(R.string.message_bottom_sheet_title),
                onConfirmClick = videoEditorViewModel::navigateToBack,
                onDismissRequest = videoEditorViewModel::clearEffect)

            is VideoEditorEffect.NavigateToBack -> {
                navigateToBack()
                videoEditorViewModel.clearEffect()
            }
        }
    }
    Scaffold(
        topBar = {
            BSToolbar(
                title = uiState.toolbarTitle,
                onBack = videoEditorViewModel::onBackClick
            )
        },
        bottomBar = {
            if (uiState.showTrimmer.not()) {
                // Hidden while the trimmer is shown. One flag disables both buttons. Cancel calls
                // navigateToBack directly instead of onBackClick.
                EditorBottomBar(
                    disableConfirm = uiState.disableCancelAndConfirmButtons,
                    disableCancel = uiState.disableCancelAndConfirmButtons,
                    onConfirmClick = videoEditorViewModel::onConfirmClick,
                    onCancelClick = videoEditorViewModel::navigateToBack
                )
            }
        }
    ) { paddingValue ->
        val modifier = Modifier
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(paddingValues = paddingValue)
            .padding(top = BrateraTheme.defaultPadding24)
        // The composition's context is captured here because onApplyTrimClick needs it along with
        // the trim parameters.
        VideoEditorContent(
            modifier = modifier,
            state = uiState,
            onTrimClick = videoEditorViewModel::onTrimClick,
            onApplyTrimClick = { params -> videoEditorViewModel.onApplyTrimClick(context, params) },
            onCancelTrimClick = videoEditorViewModel::onBackClick,
            onTrimFinished = videoEditorViewModel::cancelTrimmerJob,
            onTrimVideoErrorReceived = videoEditorViewModel::trimVideoErrorHasBeenReceived
        )
    }
}

@Composable
private fun VideoEditorContent(
    modifier: Modifier = Modifier,
    state: VideoEditorState,
    onTrimClick: () -> Unit,
    onApplyTrimClick: (TrimParams) -> Unit,
    onCancelTrimClick: () -> Unit,
    onTrimFinished: () -> Unit,
    onTrimVideoErrorReceived: () -> Unit,
) {
    // The single showTrimmer flag swaps the whole body between the trimmer and the preview.
    if (state.showTrimmer) {
        // The trimmer's onTrimClick is wired to the cancel callback, so tapping it leaves trimming
        // through onBackClick.
        VideoTrimmerView(
            modifier = modifier,
            state = state,
            onTrimClick = onCancelTrimClick,
            onTrimFinished = onTrimFinished,
            onApplyTrimClick = onApplyTrimClick,
            onTrimVideoErrorReceived = onTrimVideoErrorReceived
        )
    } else {
        VideoEditorView(
            modifier = modifier,
            state = state,
            onTrimClick = onTrimClick
        )
    }
}

/**
 * Renders the preview view from the default state with the buttons disabled, using no-op
 * callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun VideoEditorContentPreview(
    modifier: Modifier = Modifier,
) {
    BrateraTheme {
        VideoEditorContent(
            modifier = modifier,
            state = VideoEditorState.defaultState.copy(
                disableCancelAndConfirmButtons = true
            ),
            onTrimClick = {},
            onApplyTrimClick = {},
            onCancelTrimClick = {},
            onTrimFinished = {},
            onTrimVideoErrorReceived = {},
        )
    }
}
