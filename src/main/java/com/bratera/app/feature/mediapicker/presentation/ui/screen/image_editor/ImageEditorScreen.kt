package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.component.ImageEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.ImageEditorViewModel
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.effect.ImageEditorEffect
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.EditorBottomBar
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropper
import com.bratera.app.uikit.compose.component.complex.cropper.rememberBSCropperState
import com.bratera.app.uikit.compose.component.core.BSToolbar
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.feature.uploader.presentation.screen.uploader.component.ConfirmBottomSheet

/**
 * Rotates and crops one selected image. Confirming hands the edited media back to the picker;
 * back from the cropper returns to the editor, and back with unsaved edits asks first.
 */
@Composable
fun ImageEditorScreen(
    stateHolder: MediaPickerViewModel,
    id: Long,
    imageEditorViewModel: ImageEditorViewModel = hiltViewModel(),
    navigateToBack: () -> Unit,
) {
    val uiState = imageEditorViewModel.uiState.collectAsState().value
    val uiEffect = imageEditorViewModel.uiEffect.collectAsState(initial = null).value
    val cropperState = rememberBSCropperState()

    // Seeds the editor once; edits made so far are kept when the screen comes back.
    LaunchedEffect(Unit) {
        if (uiState.media.id != id) {
            imageEditorViewModel.setInitialState(stateHolder.getMedia(id), stateHolder.mediaPickerOption)
        }
    }

    BackHandler(onBack = imageEditorViewModel::onBackClick)

    // Effects are handled during composition, so each acting branch clears the effect.
    uiEffect?.let {
        when (it) {
            is ImageEditorEffect.ApplyChanges -> {
                stateHolder.editMedia(uiState.media)
                navigateToBack()
                imageEditorViewModel.clearEffect()
            }

            is ImageEditorEffect.ShowCancelEditingBottomSheet -> ConfirmBottomSheet(
                title = stringResource(R.string.delete_bottom_sheet_title),
                message = stringResource(R.string.message_bottom_sheet_title),
                onConfirmClick = imageEditorViewModel::navigateToBack,
                onDismissRequest = imageEditorViewModel::clearEffect
            )

            is ImageEditorEffect.NavigateToBack -> {
                navigateToBack()
                imageEditorViewModel.clearEffect()
            }
        }
    }

    Scaffold(
        topBar = {
            BSToolbar(title = uiState.toolbarTitle, onBack = imageEditorViewModel::onBackClick)
        },
        bottomBar = {
            if (uiState.showCropper) {
                // Confirming the frame crops it; the bitmap arrives through onImageCropped.
                EditorBottomBar(
                    disableConfirm = uiState.loading,
                    disableCancel = uiState.loading,
                    onConfirmClick = {
                        imageEditorViewModel.showLoading()
                        cropperState.crop()
                    },
                    onCancelClick = imageEditorViewModel::onBackClick
                )
            } else {
                EditorBottomBar(
                    disableConfirm = uiState.disableCancelAndConfirmButtons,
                    disableCancel = uiState.disableCancelAndConfirmButtons,
                    onConfirmClick = imageEditorViewModel::onConfirmClick,
                    onCancelClick = imageEditorViewModel::navigateToBack
                )
            }
        }
    ) { paddingValues ->
        val modifier = Modifier
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(paddingValues)
        if (uiState.showCropper) {
            BSCropper(
                imageModel = uiState.media.getOriginalUri(),
                modifier = modifier.fillMaxSize(),
                onImageCropped = imageEditorViewModel::applyCrop,
                onFailedToLoadImage = { imageEditorViewModel.onBackClick() },
                state = cropperState,
                option = uiState.cropperOption
            )
        } else {
            ImageEditorView(
                modifier = modifier,
                imageEditorUiState = uiState,
                onCropClick = imageEditorViewModel::showCropperView,
                onRotateClick = imageEditorViewModel::rotateImage
            )
        }
    }
}
