/*
 * Shows the editor step of the media picker, combining a shared MediaPickerViewModel that owns the
 * selected media list with a MediaEditorViewModel that owns screen state, compression progress and
 * one-shot effects. The selected list flows into the editor view model through a LaunchedEffect.
 * User actions call the editor view model, which emits effects. The screen answers each effect by
 * calling the picker view model or a navigation lambda and then clearEffect. The body shows a
 * loader until the editor state reports initialScreen as true.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.CompressorErrorBottomSheet
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.MediaEditorBottomBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.MediaEditorOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.showDeleteSnackBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.showUndoEditSnackBar
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager.MediaEditorSelectionPager
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.MediaEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect.MediaEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.MediaEditorState
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.feature.uploader.presentation.screen.uploader.component.ConfirmBottomSheet
import com.bratera.app.feature.mediapicker.uikit.MediaPickerLoadingDialog
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateless layout driven entirely by its arguments: the pager shows the whole selected list,
 * while the option row below acts on the single media held in the editor state.
 */
@Composable
fun MediaEditorContent(
    modifier: Modifier = Modifier,
    mediaEditorUiState: MediaEditorState,
    selectedMediaCollection: List<Media>,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onUndoClick: () -> Unit,
    onAddMediaClick: () -> Unit,
    onMediaSelected: (Media) -> Unit
) {
    Column(
        modifier = BrateraTheme.withWhiteSurfaceBackground(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the pager take all height left after the option row is measured, so the
        // options stay pinned to the bottom.
        MediaEditorSelectionPager(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            mediaItems = selectedMediaCollection,
            disableAddMediaButton = mediaEditorUiState.disableAddMediaButton,
            onMediaSelected = onMediaSelected,
            onAddMediaClick = onAddMediaClick
        )
        // Options read selectedMedia from the editor state rather than from the pager, so what
        // they act on is whatever setSelectedMedia last stored.
        MediaEditorOption(
            selectedMedia = mediaEditorUiState.selectedMedia,
            onDeleteClick = onDeleteClick,
            onEditClick = onEditClick,
            onUndoClick = onUndoClick
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun MediaEditorContentPreview(
    modifier: Modifier = Modifier,
) {
    BrateraTheme {

    }
}

/**
 * The editor view model defaults to a Hilt-scoped instance, while the picker view model must be
 * supplied by the caller; the navigation lambdas are called only from the effect handling below.
 */
@Composable
internal fun MediaEditorScreen(
    mediaPickerViewModel: MediaPickerViewModel,
    mediaEditorViewModel: MediaEditorViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
    navigateToMediaSelectionScreen: () -> Unit,
    navigateToImageEditorScreen: (imageId: Long) -> Unit,
    navigateToVideoEditorScreen: (videoId: Long) -> Unit,

    ) {
    val context = LocalContext.current
    // collectAsState makes the screen recompose whenever the picker's selected list changes, and
    // the same list value is passed to the pager, the delete action and the done action.
    val selectedMediaCollection =
        mediaPickerViewModel.selectedMediaCollection.collectAsState().value
    val mediaEditorState = mediaEditorViewModel.uiState.collectAsState().value
    val compressProgress = mediaEditorViewModel.compressProgress.collectAsState().value

    // Keyed on the list, so it reruns whenever a new list value arrives; an empty list skips
    // updateUi, so clearing the selection leaves the editor state as it was.
    LaunchedEffect(selectedMediaCollection) {
        if (selectedMediaCollection.isNotEmpty())
            mediaEditorViewModel.updateUi(
                mediaItems = selectedMediaCollection,
                maxSelectableType = mediaPickerViewModel.mediaPickerOption.maxSelectableType
            )
    }

    // A non-null progress value shows the compression dialog, and null removes it.
    compressProgress?.let {
        MediaPickerLoadingDialog(
            currentProgress = it,
            title = stringResource(R.string.compress)
        )
    }

    // Effects are collected with null as the start value, and nothing is handled while null.
    // Direct actions call clearEffect right away, while sheet effects stay current until the sheet
    // is confirmed or dismissed, which keeps the sheet composed.
    mediaEditorViewModel.uiEffect.collectAsState(null).value?.let { effect ->
        when (effect) {
            is MediaEditorEffect.NavigateToBack -> {
                navigateToBack()
                mediaEditorViewModel.clearEffect()
            }

            is MediaEditorEffect.DeleteSelectedMedia -> {
                // The media is removed first, and the snackbar's action puts it back through
                // undoLastDeleteMedia.
                mediaPickerViewModel.deleteMedia(effect.media)
                context.showDeleteSnackBar(effect.media) {
                    mediaPickerViewModel.undoLastDeleteMedia()
                }
                mediaEditorViewModel.clearEffect()
            }

            is MediaEditorEffect.NavigateToImageEditorScreen -> {
                navigateToImageEditorScreen(effect.mediaId)
                mediaEditorViewModel.clearEffect()
            }

            is MediaEditorEffect.NavigateToVideoEditorScreen -> {
                navigateToVideoEditorScreen(effect.mediaId)
                mediaEditorViewModel.clearEffect()
            }

            is MediaEditorEffect.NavigateToMediaSelectionScreen -> {
                navigateToMediaSelectionScreen()
                mediaEditorViewModel.clearEffect()
            }

            is MediaEditorEffect.ShowDeleteBottomSheet -> {
                // Image with max 1 gives the image wording and Video with max 1 gives the video
                // wording. Any other case, such as Image with max 5, gives the general wording.
                val maxSelectableType =
                    mediaPickerViewModel.mediaPickerOption.maxSelectableType.run {
                        when {
                            this is MediaPickerOption.MaxSelectableType.Image && max == 1 ->
                                stringResource(R.string.delete_bottom_sheet_image_description)

                            this is MediaPickerOption.MaxSelectableType.Video && max == 1 ->
                                stringResource(R.string.delete_bottom_sheet_video_description)

                            else ->
                                stringResource(R.string.delete_bottom_sheet_description)
                        }
                    }
                // The title follows the media type of the selected item. Confirm clears the whole
                // selection, not just one item, and then goes back, while dismiss only drops the
                // effect.
                ConfirmBottomSheet(
                    title = stringResource(
                        if (mediaEditorState.selectedMedia.isVideo())
                            R.string.delete_video
                        else
                            R.string.delete_pic
                    ),
                    message = maxSelectableType,
                    onConfirmClick = {
                        mediaPickerViewModel.clearSelectedMedia()
                        mediaEditorViewModel.navigateToBack()
                    },
                    onDismissRequest = { mediaEditorViewModel.clearEffect() }
                )
            }

            is MediaEditorEffect.FinishMediaPicker -> {
                // The items carried by the effect, not the collected list, become the picker
                // result.
                mediaPickerViewModel.setMediaResult(effect.mediaItems)
                mediaEditorViewModel.clearEffect()
            }

            is MediaEditorEffect.ShowErrorCompressorBottomSheet -> {
                // This runs on every recomposition while the effect is current. Confirm returns
                // the effect's items as the result anyway, and dismiss keeps the updated items
                // without returning a result.
                mediaPickerViewModel.updateMediaItems(effect.mediaItems)
                CompressorErrorBottomSheet(
                    type = mediaPickerViewModel.mediaPickerOption.maxSelectableType,
                    onConfirmClick = {
                        mediaPickerViewModel.setMediaResult(effect.mediaItems)
                        mediaEditorViewModel.clearEffect()
                    },
                    onDismissRequest = {
                        mediaEditorViewModel.clearEffect()
                    }
                )
            }

            is MediaEditorEffect.UndoEditMedia -> {
                // The edit is undone first, and the snackbar's action restores it through
                // revertLastEditMedia.
                mediaPickerViewModel.undoEditMedia(effect.media)
                context.showUndoEditSnackBar(effect.media) {
                    mediaPickerViewModel.revertLastEditMedia()
                }
                mediaEditorViewModel.clearEffect()
            }
        }
    }

    // Toolbar back goes through onBackPressHandler, so the editor view model decides which effect
    // follows. Done passes the context, the current list and the picker option to
    // prepareMediaFlow.
    Scaffold(topBar = {
        BSToolbar(
            title = stringResource(R.string.pics_and_videos),
            onBack = { mediaEditorViewModel.onBackPressHandler() })
    }, bottomBar = {
        MediaEditorBottomBar(
            leftButtonText = stringResource(R.string.done),
            onLeftButtonClick = {
                mediaEditorViewModel.prepareMediaFlow(
                    context,
                    selectedMediaCollection,
                    mediaPickerViewModel.mediaPickerOption
                )
            }
        )
    }, content = {
        if (!mediaEditorState.initialScreen) {
            // Scaffold padding is applied so the loader sits between the toolbar and the bottom
            // bar.
            BSLoading(modifier = Modifier.padding(it))
        } else {
            // Delete receives the whole current list along with the selected media kept in state,
            // while add and select are forwarded as method references.
            MediaEditorContent(
                modifier = Modifier.padding(it),
                mediaEditorUiState = mediaEditorState,
                selectedMediaCollection = selectedMediaCollection,
                onEditClick = {
                    mediaEditorViewModel.navigateToEditor()
                },
                onDeleteClick = {
                    mediaEditorViewModel.onDeleteClick(selectedMediaCollection)
                },
                onUndoClick = { mediaEditorViewModel.undoEditMedia() },
                onAddMediaClick = mediaEditorViewModel::onAddMediaClick,
                onMediaSelected = mediaEditorViewModel::setSelectedMedia,
            )
        }
    })
}
