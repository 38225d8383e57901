package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.mediapicker.domain.model.Media

/**
 * initialScreen turns true with the first selection pushed by updateUi; until then the screen
 * shows a loader.
 */
data class MediaEditorState(
    val selectedMedia: Media,
    val disableAddMediaButton: Boolean,
    val isSingleMedia: Boolean,
    val initialScreen: Boolean,
) : UiState {
    companion object {
        val defaultState = MediaEditorState(
            selectedMedia = Media.default,
            disableAddMediaButton = false,
            isSingleMedia = false,
            initialScreen = false,
        )
    }
}

fun MediaEditorState.setSelectedMedia(media: Media): MediaEditorState = copy(selectedMedia = media)

/** The add button is disabled once the selection has reached its limit. */
fun MediaEditorState.updateUi(isRemoveVisible: Boolean, isSingleMedia: Boolean): MediaEditorState =
    copy(disableAddMediaButton = isRemoveVisible, isSingleMedia = isSingleMedia, initialScreen = true)
