package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state

import android.net.Uri
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import ir.bratera.app.common.base.mvi.UiState

/**
 * The video editor: the media being edited, the editor or the trimmer view, and a running trim's
 * progress (null when none runs) or its error.
 */
data class VideoEditorState(
    val media: Media,
    val toolbarTitle: String,
    val disableCancelAndConfirmButtons: Boolean,
    val showTrimmer: Boolean,
    val loading: Boolean,
    val trimProgress: Float?,
    val trimError: String?,
    val videoTrimDuration: MediaPickerOption.VideoTrimDuration,
) : UiState {
    companion object {
        val defaultState = VideoEditorState(
            media = Media.default,
            toolbarTitle = "",
            disableCancelAndConfirmButtons = true,
            showTrimmer = false,
            loading = false,
            trimProgress = null,
            trimError = null,
            videoTrimDuration = MediaPickerOption.VideoTrimDuration.default,
        )
    }
}

/** The editor for [media]; nothing is trimmed yet, so cancel and confirm start disabled. */
fun setInitialState(
    oldState: VideoEditorState,
    media: Media,
    titleToolbar: String,
    videoTrimDuration: MediaPickerOption.VideoTrimDuration,
): VideoEditorState = oldState.copy(
    media = media,
    toolbarTitle = titleToolbar,
    disableCancelAndConfirmButtons = true,
    showTrimmer = false,
    loading = false,
    trimProgress = null,
    trimError = null,
    videoTrimDuration = videoTrimDuration,
)

fun showEditorView(currentState: VideoEditorState, titleToolbar: String): VideoEditorState =
    currentState.copy(showTrimmer = false, loading = false, trimProgress = null, toolbarTitle = titleToolbar)

fun showTrimmerView(currentState: VideoEditorState, titleToolbar: String): VideoEditorState =
    currentState.copy(showTrimmer = true, toolbarTitle = titleToolbar)

fun showLoading(currentState: VideoEditorState): VideoEditorState =
    currentState.copy(loading = true, trimProgress = 0f, trimError = null)

fun updateTrimProgress(currentState: VideoEditorState, progress: Float): VideoEditorState =
    currentState.copy(trimProgress = progress)

fun trimError(currentState: VideoEditorState, message: String): VideoEditorState =
    currentState.copy(loading = false, trimProgress = null, trimError = message)

fun emptyTrimError(currentState: VideoEditorState): VideoEditorState = currentState.copy(trimError = null)

fun trimCanceled(currentState: VideoEditorState): VideoEditorState =
    currentState.copy(loading = false, trimProgress = null)

/** Keeps the trimmed file on the video and goes back to the editor view. */
fun applyTrim(oldState: VideoEditorState, uri: Uri, titleToolbar: String): VideoEditorState {
    val video = oldState.media.type as? Media.Type.Video ?: return showEditorView(oldState, titleToolbar)
    return showEditorView(
        oldState.copy(
            media = oldState.media.copy(type = video.copy(trimUri = uri)),
            disableCancelAndConfirmButtons = false,
        ),
        titleToolbar,
    )
}
