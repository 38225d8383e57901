/*
 * Drives the upload screen. initialState builds one Loading item per picked media, stores them in
 * state, then queues a worker upload for each through UploadUseCase. A flow of all upload tasks is
 * collected from init for the life of viewModelScope. Each task is matched back to an item by task
 * id or URI, and the match rewrites that item's state, message, color and progress, along with the
 * screen's counters. Once no item is Loading, the results go out in an OnUploadSuccess effect and
 * succeeded tasks are deleted from the list, unless every item failed. Close, delete and retry
 * actions change the same state and emit effects.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.viewmodel

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.database.upload.UploadState
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.upload.R
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.feature.uploader.domain.model.UploadConfig
import com.bratera.feature.uploader.domain.model.UploadTask
import com.bratera.feature.uploader.domain.usecase.UploadUseCase
import com.bratera.feature.uploader.presentation.screen.uploader.model.UploadMedia
import com.bratera.feature.uploader.presentation.screen.uploader.model.UploadResult
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.effect.UploadScreenEffect
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.state.UploadScreenState
import com.bratera.feature.uploader.utils.getThumbnailBitmap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State lives in the base class's currentState and is replaced through setState. Effects are set
 * through setUiEffect and stay set until clearEffect writes null.
 */
@HiltViewModel
class UploadScreenViewModel @Inject constructor(
    private val stringUtils: StringUtils,
    private val uploadUseCase: UploadUseCase,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<UploadScreenState, UploadScreenEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    // Flag to prevent duplicate trigger calls
    private var uploadSuccessTrigger = false

    /**
     * One instance built with its defaults is passed to every first upload and every retry, so
     * both use the same settings.
     */
    val uploadConfig = UploadConfig()

    init {
        // Collection starts at construction, before initialState fills the list. Tasks that arrive
        // while the list is empty match no item and change nothing.
        observeUploadTasks()
    }
    /**
     * Check if all items are complete and trigger success callback
     */
    private fun checkAndTriggerUploadSuccess(items: List<UploadScreenState.UploadMedia>) {
        // all() is true on an empty list, so without this guard an empty screen would count as
        // finished and start the success path.
        if (items.isEmpty()) return

        // Error counts as complete, so 2 Success items and 1 Error item make a finished batch,
        // while a single Loading item keeps the batch waiting.
        val allComplete = items.all { item ->
            item.state != UploadScreenState.UploadMedia.State.Loading
        }

        // The flag keeps another task emission from launching a second success coroutine while the
        // first is still deleting tasks. It is cleared only at the end of that coroutine.
        if (allComplete && !uploadSuccessTrigger) {
            uploadSuccessTrigger = true

            // Map every item with its fileId and URL
            val uploadResults = items.map { item ->
                UploadResult(
                    fileId = item.uploadData.uploadFileId ?: 0L,
                    fileUrl = item.uploadData.uploadFileUrl ?: "",
                    isVideo = item.isVideo,
                    isFailure = item.state == UploadScreenState.UploadMedia.State.Error
                )
            }
            viewModelScope.launch {
                // When everything failed, the tasks stay in the list so their retry state is kept,
                // and clearing the flag lets a later retry reach this check again.
                if (uploadResults.all { it.isFailure }) {
                    // Nothing was uploaded: keep the tasks and only reset the flag
                    uploadSuccessTrigger = false
                } else {
                    // uploadResults was built before this call, so the effect still carries the
                    // successful items that the deletion removes from the list.
                    deleteAllCompletedTask()
                    setUiEffect { UploadScreenEffect.OnUploadSuccess(uploadResults) }
                    // The completed title is set only on this branch, and onRetryClick sets the
                    // uploading title back.
                    setState { currentState.copy(headerTitle = stringUtils.getStringResource(R.string.upload_completed)) }
                    uploadSuccessTrigger = false
                }
            }
        }
    }

    /**
     * Deletes every successfully uploaded task.
     * Then updates state to remove its item from the view.
     */
    private suspend fun deleteAllCompletedTask() {
        // Each removal re-reads currentState, so it builds on the list left by the previous
        // removal. With three Success items, the list shrinks 3→2→1→0 over three setState calls.
        currentState.uploadMediaItems.forEach { mediaItem ->
            if (mediaItem.state == UploadScreenState.UploadMedia.State.Success) {
                // Items with no taskId yet have no stored task to delete, so they stay on screen.
                mediaItem.uploadData.taskId?.let { taskId ->
                    uploadUseCase.deleteTask(taskId)
                    val currentList = currentState.uploadMediaItems.toMutableList()
                    val index = currentList.indexOfFirst { it.uploadData.taskId == taskId }
                    if (index != -1) {
                        currentList.removeAt(index)
                        setState {
                            // Progress and the error message are recomputed from the shortened
                            // list. If 2 of 4 items are removed, each remaining item then weighs
                            // 50 instead of 25.
                            currentState.copy(
                                totalProgress = getTotalProgress(currentList),
                                uploadSuccessMessage = getUploadSuccessMessage(),
                                uploadErrorMessage = getUploadErrorMessage(currentList),
                                uploadMediaItems = currentList
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Gets the message text for a media item based on its state.
     * Uses the task's error message if available, otherwise falls back to string resources.
     */
    private fun getMediaMessage(state: UploadScreenState.UploadMedia.State, errorMessage: String? = null): String {
        // Only Error uses errorMessage, so a task's own error text appears only after it fails. As
        // an exhaustive when over State, this needs a new branch if a state is added.
        return when (state) {
            UploadScreenState.UploadMedia.State.Loading -> stringUtils.getStringResource(R.string.uploading_message)
            UploadScreenState.UploadMedia.State.Success -> stringUtils.getStringResource(R.string.success_message)
            UploadScreenState.UploadMedia.State.Error -> errorMessage ?: stringUtils.getStringResource(R.string.error_message)
        }
    }


    /**
     * Gets the color for the status text based on state
     */
    private fun getMessageTextColor(state: UploadScreenState.UploadMedia.State): Color {
        // The choice depends on state alone. updateStateFromTasks, initialState and onRetryClick
        // all pair it with getMediaMessage for the same state.
        return when (state) {
            UploadScreenState.UploadMedia.State.Loading -> BrateraTheme.colorScheme.paragraphText2
            UploadScreenState.UploadMedia.State.Success -> BrateraTheme.colorScheme.primaryText
            UploadScreenState.UploadMedia.State.Error -> BrateraTheme.colorScheme.errorText
        }
    }

    /**
     * Calculate total progress across all media items (0-100%).
     * A finished item counts fully, a loading one not at all.
     */
    private fun getTotalProgress(mediaItems: List<UploadScreenState.UploadMedia>): Float {
        return if (mediaItems.isEmpty()) 0f else {
            // With 3 items (1 Success, 1 Error, 1 Loading), each share is 33.33, and the total is
            // 66.67.
            val progressPerItem = 100f / mediaItems.size
            var totalProgress = 0.0

            mediaItems.forEach { item ->
                val progress = when (item.state) {
                    // The task's own progress value is not read here, so the total moves in
                    // whole-item steps.
                    UploadScreenState.UploadMedia.State.Loading -> 0.0
                    UploadScreenState.UploadMedia.State.Success,
                    UploadScreenState.UploadMedia.State.Error -> {
                        progressPerItem.toDouble()
                    }
                }
                totalProgress += progress
            }

            // The sum is kept as a Double and converted to Float only once at the end.
            totalProgress.toFloat()

        }
    }


    /**
     * Generate appropriate error message based on failure count
     */
    private fun getUploadErrorMessage(mediaItems: List<UploadScreenState.UploadMedia>): String {
        // With 2 Error items, the upload_error_message resource is formatted with 2. With none,
        // the message is an empty string.
        val failCount = mediaItems.count { it.state == UploadScreenState.UploadMedia.State.Error }
        return if (failCount > 0) {
            stringUtils.getStringResource(R.string.upload_error_message, failCount)
        } else {
            ""
        }
    }

    /**
     * The defaults read currentState at call time. Callers that have just computed a new count
     * pass it explicitly, because setState has not applied it yet.
     */
    private fun getUploadSuccessMessage(
        successCount: Int = currentState.successfullyUploadedCount,
        totalCount: Int = currentState.totalMediaCount
    ): String {
        return stringUtils.getStringResource(R.string.upload_success_message, successCount, totalCount)
    }

    /**
     * Observe upload tasks and update UI state
     */
    private fun observeUploadTasks() {
        // Every emission carries the full task list and is handled by updateStateFromTasks. The
        // collection is cancelled together with viewModelScope.
        uploadUseCase.getAllTasks().onEach { tasks ->
            updateStateFromTasks(tasks)
        }.launchIn(viewModelScope)
    }

    private fun runUploadTask() {
        viewModelScope.launch {
            // Each item has no taskId yet when this runs. The task emissions that follow bind ids
            // by matching the item's URI.
            currentState.uploadMediaItems.toMutableList().forEach { item ->
                uploadUseCase.uploadByWorker(item.uploadData.uri, item.uploadData.type, null, uploadConfig)
            }
        }
    }

    private fun updateStateFromTasks(tasks: List<UploadTask>) {
        // All matches are applied to this copy, which is written back in a single setState.
        val currentList = currentState.uploadMediaItems.toMutableList()
        var hasChanges = false
        // Only a change into Success is counted, so a task that keeps emitting COMPLETED adds one
        // just the first time.
        var newlySucceeded = 0

        tasks.forEach { task ->
            // Find matching media item
            val index = currentList.indexOfFirst {
                (it.uploadData.taskId != null && it.uploadData.taskId == task.id) ||
                        (it.uploadData.taskId == null && it.uploadData.uri == task.uri)
            }

            // PENDING and UPLOADING both show as Loading, and FAILED and CANCELLED both show as
            // Error. Only FAILED gets canRetry.
            val newState = when (task.state) {
                UploadState.PENDING -> UploadScreenState.UploadMedia.State.Loading
                UploadState.UPLOADING -> UploadScreenState.UploadMedia.State.Loading
                UploadState.COMPLETED -> UploadScreenState.UploadMedia.State.Success
                UploadState.FAILED -> UploadScreenState.UploadMedia.State.Error
                UploadState.CANCELLED -> UploadScreenState.UploadMedia.State.Error
            }

            if (index != -1) {
                val current = currentList[index]
                // An item in Loading that receives COMPLETED adds 1. The same task arriving as
                // COMPLETED again finds the item already in Success and adds 0.
                if (newState == UploadScreenState.UploadMedia.State.Success &&
                    current.state != UploadScreenState.UploadMedia.State.Success
                ) newlySucceeded++
                // Update existing item
                currentList[index] = current.copy(
                    state = newState,
                    progress = task.progress.toFloat(),
                    message = getMediaMessage(newState, task.errorMessage),
                    messageColor = getMessageTextColor(newState),
                    canRetry = task.canRetry && task.state == UploadState.FAILED,
                    uploadData = current.uploadData.copy(
                        taskId = task.id,
                        uploadFileId = task.fileId,
                        uploadFileUrl = task.fileUrl
                    )
                )
                // Any matched task sets this, even one that changed nothing, so every emission
                // with a match rewrites state and reruns the completion check.
                hasChanges = true
            }
        }

        if (hasChanges) {
            // A stored count of 1 plus two items that just succeeded gives 3.
            val successCount = currentState.successfullyUploadedCount + newlySucceeded

            // successfullyUploadedCount only grows here. Each item that newly turns Success adds
            // one, so items removed by deleteAllCompletedTask stay counted and "x of
            // total" does not drop.
            setState {
                currentState.copy(
                    uploadMediaItems = currentList,
                    totalProgress = getTotalProgress(currentList),
                    uploadSuccessMessage = getUploadSuccessMessage(successCount),
                    uploadErrorMessage = getUploadErrorMessage(currentList),
                    successfullyUploadedCount = maxOf(
                        currentState.successfullyUploadedCount,
                        successCount
                    )
                )
            }

            // The check receives the local list just stored, so it sees the same items as the new
            // state.
            checkAndTriggerUploadSuccess(currentList)
        }
    }

    /**
     * The close effect is set only after every stored task has been deleted.
     */
    fun clearAllTasks() {
        viewModelScope.launch {
            uploadUseCase.deleteAllTasks()
            setUiEffect { UploadScreenEffect.CloseScreen }
        }
    }


    fun clearEffect() {
        // An effect stays in state until it is cleared here.
        this.setUiEffect { null }
    }

    override fun createInitialState(): UploadScreenState {
        // The screen starts from the default state until initialState replaces the list and
        // counters.
        return UploadScreenState.default
    }

    suspend fun initialState(uploadMediaItems: List<UploadMedia>, context: Context) {
        // This suspends while video thumbnails are produced. When getThumbnailBitmap returns null,
        // the URI itself is used as the image. Each item's id is its position in the picked list.
        val initialItems: List<UploadScreenState.UploadMedia> =
            uploadMediaItems.mapIndexed { index, item ->
                val imageUrl = if (item.isVideo) getThumbnailBitmap(item.uri, context) ?: item.uri else item.uri
                val state = UploadScreenState.UploadMedia.State.Loading
                UploadScreenState.UploadMedia(
                    id = index,
                    image = imageUrl,
                    message = getMediaMessage(state),
                    messageColor = getMessageTextColor(state),
                    state = state,
                    isVideo = item.isVideo,
                    progress = 1f,
                    canRetry = false,
                    uploadData = UploadScreenState.UploadMedia.UploadData(
                        taskId = null,
                        uri = item.uri,
                        type = item.type,
                        uploadFileId = null,
                        uploadFileUrl = null
                    ),
                )
            }
        // totalMediaCount fixes the denominator of the success message, and the success count
        // restarts at 0 for the new batch.
        setState {
            currentState.copy(
                uploadMediaItems = initialItems,
                totalProgress = getTotalProgress(initialItems),
                uploadSuccessMessage = getUploadSuccessMessage(),
                uploadErrorMessage = getUploadErrorMessage(initialItems),
                totalMediaCount = initialItems.size,
                successfullyUploadedCount = 0,
                headerTitle = stringUtils.getStringResource(R.string.uploading_message),
            )
        }
        // Runs after setState because runUploadTask iterates currentState.uploadMediaItems. Called
        // earlier, it would find an empty list and queue nothing.
        runUploadTask()
    }

    fun onCloseClick() {
        setUiEffect {
            // Any item still Loading leads to a confirmation sheet; otherwise the screen closes
            // directly.
            if (currentState.uploadMediaItems.any { it.state == UploadScreenState.UploadMedia.State.Loading }) {
                // Show close confirmation bottom sheet
                UploadScreenEffect.ShowConfirmBottomSheet
            } else {
                UploadScreenEffect.CloseScreen
            }
        }
    }

    fun onDeleteClick(taskId: String) {
        viewModelScope.launch {
            // The stored task is deleted before the list is touched. If no item carries this
            // taskId, the state stays unchanged.
            uploadUseCase.deleteTask(taskId)
            val currentList = currentState.uploadMediaItems.toMutableList()
            val index = currentList.indexOfFirst { it.uploadData.taskId == taskId }
            if (index != -1) {
                // Removing the last item closes the screen rather than leaving an empty list.
                if (currentList.size == 1){
                    setUiEffect { UploadScreenEffect.CloseScreen }
                }else {
                    val wasSuccessful = currentList[index].state == UploadScreenState.UploadMedia.State.Success
                    currentList.removeAt(index)
                    // Removing a Success item lowers both counts, so "2 of 5" becomes "1 of 4".
                    // Removing an Error item turns "2 of 5" into "2 of 4".
                    val successCount = if (wasSuccessful) currentState.successfullyUploadedCount - 1 else currentState.successfullyUploadedCount
                    setState {
                        currentState.copy(
                            totalProgress = getTotalProgress(currentList),
                            totalMediaCount = currentState.totalMediaCount - 1,
                            uploadSuccessMessage = getUploadSuccessMessage(successCount, currentState.totalMediaCount - 1),
                            uploadErrorMessage = getUploadErrorMessage(currentList),
                            uploadMediaItems = currentList,
                            successfullyUploadedCount = successCount
                        )
                    }
                }
            }
        }
    }

    fun onRetryClick(taskId: String) {
        viewModelScope.launch {
            // The retry is queued first, and the item is then reset to Loading with canRetry off.
            // A later task emission moves it on from there.
            uploadUseCase.retryUploadByWorker(taskId, uploadConfig)
            val currentList = currentState.uploadMediaItems.toMutableList()
            val index = currentList.indexOfFirst { it.uploadData.taskId == taskId }
            if (index != -1) {
                val currentItem = currentList[index]
                val newState = UploadScreenState.UploadMedia.State.Loading
                // Loading adds nothing to the total, so with 4 items of which 3 are finished,
                // retrying one of them drops the total from 100 to 75.
                currentList[index] = currentItem.copy(
                    state = newState,
                    message = getMediaMessage(newState),
                    progress = 0f,
                    messageColor = getMessageTextColor(newState),
                    canRetry = false
                )
                setState {
                    currentState.copy(
                        uploadMediaItems = currentList,
                        totalProgress = getTotalProgress(currentList),
                        uploadSuccessMessage = getUploadSuccessMessage(),
                        uploadErrorMessage = getUploadErrorMessage(currentList),
                        headerTitle = stringUtils.getStringResource(R.string.uploading_message)
                    )
                }
            }
        }
    }
}
