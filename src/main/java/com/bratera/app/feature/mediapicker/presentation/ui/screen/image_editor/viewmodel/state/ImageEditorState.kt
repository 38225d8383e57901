package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperOption

data class ImageEditorState(
    val media: Media,
    val toolbarTitle: String,
    val disableCancelAndConfirmButtons: Boolean,
    val loading: Boolean,
    val showCropper: Boolean,
    val cropperOption: BSCropperOption,
) : UiState {
    companion object {
        /**
         * Buttons start disabled and the title empty, so back from this state navigates straight
         * back without the cancel bottom sheet.
         */
        val defaultState =
            ImageEditorState(
                media = Media.default,
                toolbarTitle = "",
                disableCancelAndConfirmButtons = true,
                loading = false,
                showCropper = false,
                cropperOption = BSCropperOption(),
            )
    }
}
