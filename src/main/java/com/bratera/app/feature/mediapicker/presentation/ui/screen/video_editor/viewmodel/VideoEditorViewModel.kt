/*
 * Drives a video editing screen in an MVI style: the UI calls the public methods, and each one
 * either replaces the screen state through setState or emits a one-off effect through setUiEffect.
 * The screen starts from a default state until setInitialState supplies the media and the trim
 * duration taken from the picker options. Trimming runs as a coroutine that collects progress from
 * TrimVideoUseCase and maps each Loading, Error or Success emission onto the state. The job is
 * kept so cancelTrimmerJob can stop it.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.domain.usecase.TrimProgress
import com.bratera.app.feature.mediapicker.domain.usecase.TrimVideoUseCase
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect.VideoEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.state.*
import com.bratera.app.uikit.compose.video.trimmer.TrimParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@HiltViewModel
class VideoEditorViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val stringUtils: StringUtils,
    private val trimVideoUseCase: TrimVideoUseCase,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<VideoEditorState, VideoEditorEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    /**
     * Holds the running trim coroutine so it can be cancelled; null before any trim and after
     * cancellation.
     */
    private var trimmerJob: Job? = null

    override fun createInitialState(): VideoEditorState {
        return VideoEditorState.defaultState
    }

    /**
     * Call this before any trim, because onApplyTrimClick reads the media from currentState.
     */
    fun setInitialState(media: Media, mediaPickerOption: MediaPickerOption) {
        setState {
            setInitialState(
                oldState = currentState,
                media = media,
                titleToolbar = stringUtils.getStringResource(R.string.edit),
                videoTrimDuration = mediaPickerOption.videoTrimDuration
            )
        }
    }

    /**
     * Back works in two levels. With the trimmer open, it returns to the editor view and restores
     * the edit title. Otherwise it shows the cancel-editing bottom sheet, or navigates back
     * directly when the cancel and confirm buttons are disabled.
     */
    fun onBackClick() {
        if (currentState.showTrimmer)
            setState { showEditorView(currentState, stringUtils.getStringResource(R.string.edit)) }
        else
            setUiEffect { if (!currentState.disableCancelAndConfirmButtons) VideoEditorEffect.ShowCancelEditingBottomSheet else VideoEditorEffect.NavigateToBack }
    }

    /**
     * Puts the screen into loading, then trims the original media between params.startMs and
     * params.endMs. distinctUntilChanged drops consecutive equal progress emissions, so the same
     * state is not set twice in a row.
     */
    fun onApplyTrimClick(context: Context, params: TrimParams) {
        setState { showLoading(currentState) }
        this.trimmerJob = viewModelScope.launch {
            trimVideoUseCase.invoke(
                context, getOriginalUri(currentState.media), params.startMs, params.endMs
            )
                .distinctUntilChanged()
                .collect { progress ->
                    Log.d("PROGRESS_DSFBGRGTB",progress.toString())
                    when (progress) {
                        is TrimProgress.Error -> {
                            // A fixed error message is stored in the state;
                            // trimVideoErrorHasBeenReceived clears it once the UI has shown it.
                            setState { trimError(currentState, "کوتاه سازی ویدیئو شما موفقیت آمیز نبود") }
                        }

                        is TrimProgress.Loading -> {
                            setState { updateTrimProgress(currentState, progress.progress) }
                        }

                        is TrimProgress.Success -> {
                            // On success the trimmed file's uri is applied to the state and the
                            // toolbar title goes back to edit.
                            setState {
                                applyTrim(
                                    oldState = currentState,
                                    uri = progress.uri,
                                    titleToolbar = stringUtils.getStringResource(R.string.edit)
                                )
                            }
                        }
                    }
                }
        }

    }

    /**
     * Cancelling the job stops collection of the progress flow. With no job running, only the
     * state update through trimCanceled takes effect.
     */
    fun cancelTrimmerJob() {
        trimmerJob?.cancel()
        trimmerJob = null
        setState { trimCanceled(currentState) }
    }

    fun onTrimClick() {
        setState { showTrimmerView(currentState, stringUtils.getStringResource(R.string.trim)) }
    }

    fun onConfirmClick() {
        setUiEffect { VideoEditorEffect.ApplyChanges }
    }

    fun trimVideoErrorHasBeenReceived() {
        setState { emptyTrimError(currentState = currentState) }
    }

    /**
     * Sets the effect to null, replacing whatever effect was last emitted.
     */
    fun clearEffect() {
        setUiEffect { null }
    }

    fun navigateToBack() {
        setUiEffect { VideoEditorEffect.NavigateToBack }
    }

}
