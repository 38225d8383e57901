/*
 * Models the media selection screen as one immutable state value that is only changed by copying.
 * Screens start from defaultState; setInitialState then applies the picker options (capture
 * buttons, album button, grid size) with the starting counter texts, and update replaces counters,
 * their styles and the capture and done flags after each selection change. Each function leaves
 * the other function's fields untouched, so options applied at setup stay in place through later
 * updates.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state

import androidx.compose.ui.text.TextStyle
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

/**
 * The show flags come from the picker options and the disable flags from the current selection, so
 * a capture button can be visible but disabled. Counter texts and styles are built by the caller
 * and stored as given.
 */
data class MediaSelectionState(
    val screenIsInitialized: Boolean,
    val showImageCapture: Boolean,
    val disableImageCapture: Boolean,
    val showVideoCapture: Boolean,
    val disableVideoCapture: Boolean,
    val showSelectAlbum: Boolean,
    val imageCounterText: String,
    val videoCounterText: String,
    val mediaCounterText: String,
    val imageCounterTextStyle: TextStyle,
    val videoCounterTextStyle: TextStyle,
    val mediaCounterTextStyle: TextStyle,
    val gridCellCount: Int,
    val isDisableDoneButton: Boolean,
    val showCaptureButtonsNewUI: Boolean,
) : UiState {

    companion object {

        /**
         * Before setup, both capture buttons are hidden, the album button is shown, the counters
         * are empty and the grid has 4 cells. Done starts disabled because nothing is selected
         * yet. Neither function in this file sets showCaptureButtonsNewUI, so it keeps true unless
         * a caller copies in another value.
         */
        val defaultState = MediaSelectionState(
            screenIsInitialized = false,
            showImageCapture = false,
            disableImageCapture = false,
            showVideoCapture = false,
            disableVideoCapture = false,
            showSelectAlbum = true,
            imageCounterText = "",
            videoCounterText = "",
            mediaCounterText = "",
            imageCounterTextStyle = BrateraTextStyle.heading4_Medium,
            videoCounterTextStyle = BrateraTextStyle.heading4_Medium,
            mediaCounterTextStyle = BrateraTextStyle.heading4_Medium,
            gridCellCount = 4,
            isDisableDoneButton = true,
            showCaptureButtonsNewUI = true,
        )
    }
}

/** The screen as the picker's options set it up, with the counters for nothing selected. */
fun MediaSelectionState.setInitialState(
    mediaPickerOption: MediaPickerOption,
    imageCounterText: String,
    videoCounterText: String,
    mediaCounterText: String,
): MediaSelectionState = copy(
    screenIsInitialized = true,
    showImageCapture = mediaPickerOption.enableImageCapture,
    showVideoCapture = mediaPickerOption.enableVideoCapture,
    showSelectAlbum = mediaPickerOption.showSelectAlbum,
    gridCellCount = mediaPickerOption.mediaGridCellCount,
    imageCounterText = imageCounterText,
    videoCounterText = videoCounterText,
    mediaCounterText = mediaCounterText,
)

/** Counters, their styles and the buttons after the selection changed; done needs a selection. */
fun MediaSelectionState.update(
    imageCounterText: String,
    videoCounterText: String,
    mediaCounterText: String,
    imageTextStyle: TextStyle,
    videoTextStyle: TextStyle,
    mediaTextStyle: TextStyle,
    emptySelectedItems: Boolean,
    disableCaptureVideo: Boolean,
    disableCaptureImage: Boolean,
): MediaSelectionState = copy(
    imageCounterText = imageCounterText,
    videoCounterText = videoCounterText,
    mediaCounterText = mediaCounterText,
    imageCounterTextStyle = imageTextStyle,
    videoCounterTextStyle = videoTextStyle,
    mediaCounterTextStyle = mediaTextStyle,
    isDisableDoneButton = emptySelectedItems,
    disableVideoCapture = disableCaptureVideo,
    disableImageCapture = disableCaptureImage,
)
