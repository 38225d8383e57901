/*
 * Backs the media editor screen: it turns user actions into one-shot effects, keeps the selected
 * media and layout flags in state, and runs the pipeline that finishes picking. prepareMediaFlow
 * checks video durations first. shouldMediaCompress then splits the items into those to compress
 * and those to pass through. runMediaCompressor compresses the first group one item after another,
 * publishes combined progress through compressProgress, and ends with either a FinishMediaPicker
 * effect or an error bottom sheet. A non-null compressProgress marks a run in progress, and
 * onCleared cancels that run and deletes the temporary files of its session.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getCompressUri
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressResult
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect.MediaEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.MediaEditorState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.setSelectedMedia
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.state.updateUi
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMaxDuration
import com.bratera.app.feature.mediapicker.utils.doesVideoExceedMinDuration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class MediaEditorViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val compressMediaRepository: CompressMediaRepository,
    private val cleanupManager: MediaFileCleanupManager,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<MediaEditorState, MediaEditorEffect>(
    viewEventManager = vEventMapper,
    currentUserManager = currentUserManager,
    viewErrorMapper = vErrorMapper,
) {
    companion object {
        private const val TAG = "MediaEditorViewModel"
    }

    /**
     * Kept so that onCleared can cancel a compression that is still running when the ViewModel is
     * destroyed.
     */
    private var compressionJob: Job? = null
    /**
     * Replaced at the start of each compression run, so onCleared cleans up only the files of the
     * most recent session.
     */
    private var currentCompressionSessionId: String? = null
    /**
     * Holds the progress summed over all items of the current run, or null when no run is active;
     * runMediaCompressor also uses a non-null value as its re-entry guard.
     */
    private val _compressProgress = MutableStateFlow<Float?>(null)
    val compressProgress = _compressProgress.asStateFlow()

    fun onAddMediaClick() {
        setUiEffect { MediaEditorEffect.NavigateToMediaSelectionScreen }
    }

    /**
     * The decision uses the size of the passed list, but the item deleted comes from state: with
     * two or more items the selected one is deleted directly, and with one or none a confirmation
     * bottom sheet is shown instead.
     */
    fun onDeleteClick(selectedMediaCollection: List<Media>) {
        setUiEffect {
            if (selectedMediaCollection.size > 1)
                MediaEditorEffect.DeleteSelectedMedia(currentState.selectedMedia)
            else MediaEditorEffect.ShowDeleteBottomSheet
        }
    }

    fun onBackPressHandler() {
        setUiEffect { MediaEditorEffect.NavigateToBack }
    }

    fun navigateToEditor() {
        // The id is read before the effect lambda runs, while the video/image check inside the
        // lambda reads currentState when the lambda executes.
        val targetMediaId = currentState.selectedMedia.id
        setUiEffect {
            if (currentState.selectedMedia.isVideo()) {
                MediaEditorEffect.NavigateToVideoEditorScreen(targetMediaId)
            } else {
                MediaEditorEffect.NavigateToImageEditorScreen(targetMediaId)
            }
        }
    }

    fun navigateToBack() {
        setUiEffect { MediaEditorEffect.NavigateToBack }
    }

    override fun createInitialState(): MediaEditorState = MediaEditorState.defaultState

    fun clearEffect() {
        setUiEffect { null }
    }

    fun updateUi(
        mediaItems: List<Media>,
        maxSelectableType: MediaPickerOption.MaxSelectableType,
    ) {
        // Both flags depend only on the limit type and the item count. For example, Mixed with 3
        // images and 2 videos gives a limit of 5, so 5 items make checkIsRemoveVisible true.
        setState {
            val checkIsRemoveVisible = when (maxSelectableType) {
                is MediaPickerOption.MaxSelectableType.Image -> {
                    mediaItems.size >= maxSelectableType.max
                }

                is MediaPickerOption.MaxSelectableType.Mixed -> {
                    mediaItems.size >= maxSelectableType.maxImageSelectable + maxSelectableType.maxVideoSelectable
                }

                is MediaPickerOption.MaxSelectableType.Total -> {
                    mediaItems.size >= maxSelectableType.max
                }

                is MediaPickerOption.MaxSelectableType.Video -> {
                    mediaItems.size >= maxSelectableType.max
                }
            }
            // The single-media flag requires a max of exactly 1 for the single-kind types, but
            // Mixed counts as single when the two maxima add up to 2 or less (for example 1 image
            // plus 1 video).
            val checkIsSingleMedia = when (maxSelectableType) {
                is MediaPickerOption.MaxSelectableType.Image -> {
                    maxSelectableType.max == 1
                }

                is MediaPickerOption.MaxSelectableType.Mixed -> {
                    maxSelectableType.maxImageSelectable + maxSelectableType.maxVideoSelectable <= 2
                }

                is MediaPickerOption.MaxSelectableType.Total -> {
                    maxSelectableType.max == 1
                }

                is MediaPickerOption.MaxSelectableType.Video -> {
                    maxSelectableType.max == 1
                }
            }
            currentState.updateUi(checkIsRemoveVisible, checkIsSingleMedia)
        }
    }

    fun setSelectedMedia(media: Media) {
        setState {
            currentState.setSelectedMedia(media)
        }
    }

    fun undoEditMedia() {
        // The undo effect carries the media that is selected at the moment the effect is built.
        setUiEffect {
            MediaEditorEffect.UndoEditMedia(currentState.selectedMedia)
        }
    }

    /**
     * The size is first read from the SIZE column of the first query row. If there is no row, no
     * such column, or a size of zero or less, it falls back to the file descriptor's statSize.
     * Exceptions in the fallback are only printed, which leaves the size at 0. For example,
     * 2,048,000 bytes becomes 2000.0 KB.
     */
    private fun Context.getFileSizeInKB(uri: Uri): Double {
        var fileSize: Long = 0L

        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val sizeIndex = if (cursor.moveToFirst()) {
                cursor.getColumnIndex(OpenableColumns.SIZE)
            } else -1

            fileSize = if (sizeIndex != -1) {
                cursor.getLong(sizeIndex)
            } else 0L
        }
        // ParcelFileDescriptor.statSize is -1 when the size is unknown, and in that case the
        // result is slightly negative rather than 0.
        if (fileSize <= 0) {
            try {
                contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                    fileSize = pfd.statSize
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val fileSizeInKB = fileSize / 1024.0
        return fileSizeInKB
    }

    /**
     * Every image is queued for compression. A video is queued only when a maximum size in
     * kilobytes is configured and its trimmed (or else original) file is larger; for example, with
     * a max of 10240, a 15000 KB video is compressed and an 8000 KB one is not.
     */
    private fun shouldMediaCompress(
        context: Context,
        mediaItems: List<Media>,
        mediaPickerOption: MediaPickerOption,
    ) {
        // This is a separate viewModelScope coroutine, so the Job returned by prepareMediaFlow can
        // complete before the compression launched from here has started or finished.
        viewModelScope.launch(ioDispatcher) {
            val shouldCompressMediaItem = arrayListOf<Media>()
            val shouldNotCompressMediaItem = arrayListOf<Media>()
            mediaItems.forEach { media ->
                when (val type = media.type) {
                    is Media.Type.Image -> {
                        shouldCompressMediaItem.add(media)
                    }

                    is Media.Type.Video -> {
                        val videoUri = type.trimUri ?: type.originalUri
                        val fileSize = context.getFileSizeInKB(videoUri)
                        mediaPickerOption.videoCompressorOption.maxSizeInKilobytes?.let { max ->
                            if (fileSize > max) {
                                shouldCompressMediaItem.add(media)
                            } else {
                                shouldNotCompressMediaItem.add(media)
                            }
                        } ?: shouldNotCompressMediaItem.add(media)
                    }
                }
            }
            if (shouldCompressMediaItem.isNotEmpty()) {
                runMediaCompressor(
                    context = context,
                    mediaItems = shouldCompressMediaItem,
                    nonCompressibleMedia = shouldNotCompressMediaItem,
                    mediaPickerOption = mediaPickerOption
                )
            } else {
                // This branch runs only when nothing needs compressing, which means every item is
                // a video under the limit, no limit is set, or the list is empty. Each video then
                // leaves with its trimmed or original uri as compressUri.
                _compressProgress.value = null
                val finalList = mediaItems.map { media ->
                    if (media.isVideo()) {
                        val videoType = media.type as Media.Type.Video
                        val videoUri = videoType.trimUri ?: videoType.originalUri
                        media.copy(
                            errorMessage = null,
                            type = videoType.copy(compressUri = videoUri)
                        )
                    } else {
                        media
                    }
                }
                setUiEffect { MediaEditorEffect.FinishMediaPicker(finalList) }
            }
        }
    }

    /**
     * For each video, the minimum-duration check runs first and the maximum check runs only if it
     * passes, so each video gets at most one error. Limits are shown in whole seconds by integer
     * division, so 3500 ms reads as "3". Images pass through unchanged.
     */
    fun prepareMediaFlow(
        context: Context,
        mediaItems: List<Media>,
        mediaPickerOption: MediaPickerOption,
    ): Job = viewModelScope.launch(ioDispatcher) {
        val checkedMedia = mediaItems.map { media ->
            when (val type = media.type) {
                is Media.Type.Video -> {
                    val videoUri = type.trimUri ?: type.originalUri
                    if (mediaPickerOption.videoCompressorOption.minDurationMillis != null && videoUri.doesVideoExceedMinDuration(
                            context = context,
                            minDurationMillis = mediaPickerOption.videoCompressorOption.minDurationMillis!!.toLong()
                        )
                    ) {
                        media.copy(
                            errorMessage = context.getString(
                                R.string.video_min_duration_error,
                                "${mediaPickerOption.videoCompressorOption.minDurationMillis!!.toLong() / 1_000}"
                            )
                        )
                    } else if (
                        mediaPickerOption.videoCompressorOption.maxDurationMillis != null && videoUri.doesVideoExceedMaxDuration(
                            context = context,
                            maxDurationMillis = mediaPickerOption.videoCompressorOption.maxDurationMillis!!.toLong()
                        )
                    ) {
                        media.copy(
                            errorMessage = context.getString(
                                R.string.video_max_duration_error,
                                "${mediaPickerOption.videoCompressorOption.maxDurationMillis!!.toLong() / 1_000}"
                            )
                        )
                    } else {
                        media
                    }
                }

                else -> media
            }
        }
        // Any item that already carried an errorMessage on input also counts here, so it too stops
        // the flow at the error sheet.
        val hasDurationErrors = checkedMedia.any { it.errorMessage != null }
        if (hasDurationErrors) {
            setUiEffect {
                MediaEditorEffect.ShowErrorCompressorBottomSheet(checkedMedia)
            }
        } else {
            // The original mediaItems are passed on here rather than checkedMedia; both are equal
            // on this path, since no duration error was added.
            shouldMediaCompress(
                context = context,
                mediaItems = mediaItems,
                mediaPickerOption = mediaPickerOption
            )
        }
    }

    private fun runMediaCompressor(
        context: Context,
        mediaItems: List<Media>,
        nonCompressibleMedia: List<Media>,
        mediaPickerOption: MediaPickerOption,
    ) {
        // A non-null progress means another run is active, so a second call returns without
        // starting anything.
        if (_compressProgress.value != null) {
            return
        }
        if (mediaItems.isEmpty()) {
            return
        }
        // The session id is created before launching, so onCleared can clean up this run's files
        // even if it is cancelled at once.
        currentCompressionSessionId = cleanupManager.generateSessionId()
        compressionJob = viewModelScope.launch(ioDispatcher) {
            _compressProgress.value = 0f
            val totalItems = mediaItems.size
            var completedItems = 0
            // An item whose compressUri is already set is reused as it is; it still counts in
            // totalItems but adds nothing to the progress.
            val compressedResult = mediaItems.map { media ->
                if (media.getCompressUri() == null) {
                    var lastProgress = 0f
                    // For example, with 4 items, an item reporting 0.5 and then 1.0 gives deltas
                    // of 0.5 and 0.5, which adds 0.125 twice to the global value, or 0.25 in all.
                    val result = compressMediaRepository.compressMedia(
                        context = context,
                        media = media,
                        option = mediaPickerOption,
                        onProgress = { progress ->
                            // Each item contributes an equal share of the overall progress
                            val delta = progress - lastProgress
                            lastProgress = progress
                            val prevGlobal = _compressProgress.value ?: 0f
                            _compressProgress.value =
                                (prevGlobal + delta / totalItems)
                        })
                    completedItems++

                    when (result) {
                        is CompressResult.Success -> if (media.isVideo()) {
                            val type = media.type as Media.Type.Video
                            media.copy(
                                errorMessage = null,
                                type = type.copy(compressUri = result.fileUri)
                            )
                        } else {
                            val type = media.type as Media.Type.Image
                            media.copy(
                                errorMessage = null,
                                type = type.copy(compressUri = result.fileUri)
                            )
                        }

                        is CompressResult.Failure -> {
                            // A failed compression clears the error and leaves the item without a
                            // compressUri, so it does not trigger the error sheet and is delivered
                            // without compressed output.
                            media.copy(
                                errorMessage = null,
                            )
                        }

                        is CompressResult.OptionError -> {
                            // Only an option error carries a message forward, and that message
                            // makes the final effect the error bottom sheet.
                            media.copy(
                                errorMessage = result.errorMessage
                            )
                        }
                    }
                } else {
                    media
                }
            }
            // Pass-through items get compressUri set to the trimmed (or else original) video uri,
            // or to the original image uri, so downstream code finds a compressUri on them as
            // well.
            val compressedNonCompressibleResult = nonCompressibleMedia.map { media ->
                if (media.isVideo()) {
                    val videoType = media.type as Media.Type.Video
                    val videoUri = videoType.trimUri ?: videoType.originalUri
                    media.copy(
                        errorMessage = null,
                        type = videoType.copy(compressUri = videoUri)
                    )
                } else {
                    val imageType = media.type as Media.Type.Image
                    media.copy(
                        errorMessage = null,
                        type = imageType.copy(compressUri = media.getOriginalUri())
                    )
                }
            }
            // Pass-through items come first and compressed ones after, so when both groups are
            // non-empty the final order can differ from the order the user picked.
            val finalList = compressedNonCompressibleResult + compressedResult
            // Progress is reset before the effect is emitted, which also releases the re-entry
            // guard for a later run.
            _compressProgress.value = null
            setUiEffect {
                if (finalList.any { it.errorMessage != null })
                    MediaEditorEffect.ShowErrorCompressorBottomSheet(finalList)
                else
                    MediaEditorEffect.FinishMediaPicker(finalList)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "ViewModel cleared, cleaning up intermediate temporary files")
        // The job is cancelled first so that no compression writes new files while the cleanup
        // below deletes the session's files.
        compressionJob?.cancel()
        currentCompressionSessionId?.let { sessionId ->
            val deletedCount = cleanupManager.cleanupSession(sessionId)
            Log.d(TAG, "Cleaned up $deletedCount intermediate files for session: $sessionId")
        }
        // Older leftover files are removed as well, whether or not a compression session was ever
        // started.
        cleanupManager.cleanupOldFiles()
    }
}
