/*
 * Holds the image editor's screen state and the pure transitions over it: each extension function
 * returns a copy and leaves the receiver unchanged, and the view model picks which one to apply.
 * Edits (crop and rotate) touch media only when its type is Media.Type.Image, and they enable
 * cancel and confirm. View switches change only the cropper flag, the loading flag and the title.
 * The cropper configuration is built once from the picker option when the initial state is set.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption.ImageCropperOption.ImageCropperAspectRatio
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperSize
import com.bratera.app.uikit.compose.component.complex.cropper.MinCropSize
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

/** The editor for [media]: nothing edited yet, so cancel and confirm start disabled. */
fun ImageEditorState.setInitialState(
    media: Media,
    toolbarTitle: String,
    mediaPickerOption: MediaPickerOption,
): ImageEditorState = copy(
    media = media,
    toolbarTitle = toolbarTitle,
    disableCancelAndConfirmButtons = true,
    loading = false,
    showCropper = false,
    cropperOption = mediaPickerOption.imageCropperOption.toCropperOption(),
)

fun ImageEditorState.showCropperView(toolbarTitle: String): ImageEditorState =
    copy(showCropper = true, toolbarTitle = toolbarTitle)

/**
 * Leaving the cropper also clears loading, so a crop that set loading first ends it here.
 */
fun ImageEditorState.showEditorView(toolbarTitle: String): ImageEditorState =
    copy(showCropper = false, loading = false, toolbarTitle = toolbarTitle)

fun ImageEditorState.showLoading(): ImageEditorState = copy(loading = true)

/** Keeps the cropped bitmap on the image and goes back to the editor view. */
fun ImageEditorState.applyCrop(imageBitmap: Bitmap, toolbarTitle: String): ImageEditorState {
    // Non-image media gets no bitmap and leaves the buttons as they were, but it still leaves the
    // cropper.
    val image = media.type as? Media.Type.Image ?: return showEditorView(toolbarTitle)
    return copy(
        media = media.copy(type = image.copy(cropBitmap = imageBitmap)),
        disableCancelAndConfirmButtons = false,
    ).showEditorView(toolbarTitle)
}

/** Turns the image a quarter turn clockwise. */
fun ImageEditorState.rotate(): ImageEditorState {
    // Rotating non-image media returns the same state, so the buttons stay unchanged.
    val image = media.type as? Media.Type.Image ?: return this
    // A missing rotation counts as 0 and becomes 90, and a full turn wraps back: 270 + 90 = 360
    // becomes 0.
    val degrees = ((image.rotationDegrees ?: 0f) + 90f) % 360f
    return copy(
        media = media.copy(type = image.copy(rotationDegrees = degrees)),
        disableCancelAndConfirmButtons = false,
    )
}

private fun MediaPickerOption.ImageCropperOption.toCropperOption(): BSCropperOption {
    // Maps the preset to width over height; for example, a Custom x of 3 and y of 2 gives 1.5.
    // Original yields null, so frameSize stays null and no fixed aspect ratio is set.
    val ratio = when (val ratio = imageCropperAspectRatio) {
        is ImageCropperAspectRatio.Custom -> ratio.x.toFloat() / ratio.y
        ImageCropperAspectRatio.Landscape16x9 -> 16f / 9f
        ImageCropperAspectRatio.Landscape4x3 -> 4f / 3f
        ImageCropperAspectRatio.Portrait3x4 -> 3f / 4f
        ImageCropperAspectRatio.Portrait9x16 -> 9f / 16f
        ImageCropperAspectRatio.Square -> 1f
        ImageCropperAspectRatio.Original -> null
    }
    return BSCropperOption(
        backgroundColor = Color(backgroundColor),
        frameSize = ratio?.let { BSCropperSize.FixedAspectRatio(it) },
        minCropSize = minCropSize?.let { MinCropSize(it.width.dp, it.height.dp) } ?: MinCropSize.Default,
        cropWithinImageBounds = cropWithinImageBounds,
    )
}
