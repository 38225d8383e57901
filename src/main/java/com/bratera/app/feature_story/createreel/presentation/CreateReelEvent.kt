package com.bratera.app.feature_story.createreel.presentation

import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption

/**
 * Every event is a data class or object, so two events with equal fields compare equal.
 */
internal sealed interface CreateReelEvent {

    /**
     * isError defaults to true, so informational messages must pass false explicitly.
     */
    data class ShowMessage(
        val message: String,
        val isError: Boolean = true,
    ) : CreateReelEvent

    data object NavigateBack : CreateReelEvent

    data class ReelCreated(
        val reelId: Long,
    ) : CreateReelEvent

    /**
     * One-shot event asking the UI to request the video permission for the
     * given [isEditMode].
     */
    data class RequestVideoPermission(
        val isEditMode: Boolean
    ) : CreateReelEvent

    /**
     * One-shot event that opens the media picker with the given [option].
     */
    data class OpenMediaPicker(
        val option: MediaPickerOption,
        val isEditMode: Boolean,
    ) : CreateReelEvent

    /**
     * One-shot event that opens the permission bottom sheet; when
     * [shouldCloseCurrentScreen] is true the current screen is closed as well.
     */
    data class OpenPermissionBottomSheet(
        val shouldCloseCurrentScreen: Boolean,
    ) : CreateReelEvent
}
