/*
 * Turns each one-off event from the create-reel flow into a UI side effect: it requests video
 * permission, opens the media picker or the permission sheet, navigates back, or shows a snackbar.
 * For the two launcher events, it first writes the event's edit-mode flag into the matching shared
 * MutableState, so that state already holds the requesting mode when the launch begins.
 */
package com.bratera.app.feature_story.createreel.presentation

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReelEventCollector(
    private val videoPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    private val mediaPickerLauncher: ManagedActivityResultLauncher<MediaPickerOption, MediaPickerResult>,
    private val onOpenPermissionBottomSheet: (Boolean) -> Unit,
    private val navigateBack: () -> Unit,
    private val context: Context,
    private val successMessage: String,
    private val onSubmit: (Long) -> Unit,
    private val permissionRequestIsEditMode: MutableState<Boolean>,
    private val mediaPickerIsEditMode: MutableState<Boolean>,
) : FlowCollector<CreateReelEvent> {
    override suspend fun emit(event: CreateReelEvent) {
        when (event) {
            is CreateReelEvent.RequestVideoPermission -> {
                // This is stored before the launch so the flag describes this request by the time
                // its result comes back.
                permissionRequestIsEditMode.value = event.isEditMode
                // Copies the permission set into a new String array, the input type this launcher
                // takes.
                videoPermissionLauncher.launch(Permission.VideoPermission.permissions.toList().toTypedArray())
            }

            is CreateReelEvent.OpenMediaPicker -> {
                mediaPickerIsEditMode.value = event.isEditMode
                mediaPickerLauncher.launch(event.option)
            }

            is CreateReelEvent.OpenPermissionBottomSheet -> onOpenPermissionBottomSheet(event.shouldCloseCurrentScreen)
            CreateReelEvent.NavigateBack -> navigateBack()
            is CreateReelEvent.ReelCreated -> {
                // This uses the fixed successMessage, not text from the event. The snackbar is
                // shown before onSubmit, which then gets the new reel id.
                BSSnackbar(context).create(successMessage, BSSnackbarType.SUCCESS).show()
                onSubmit(event.reelId)
            }

            is CreateReelEvent.ShowMessage -> {
                // The isError flag alone picks the type. For example, isError = false shows the
                // message as SUCCESS and true shows it as ERROR.
                BSSnackbar(context).create(
                    event.message,
                    if (event.isError) BSSnackbarType.ERROR else BSSnackbarType.SUCCESS,
                ).show()
            }
        }
    }
}
