/*
 * Turns the picker's selection limits into counter texts, text styles and capture flags in screen
 * state, and reports each user action as a one-shot effect. setInitialState has to run first,
 * because it stores the MediaPickerOption that every counter and limit check reads; until then the
 * default option applies. The screen owns the selection list and passes it into onMediaClicked and
 * updateUiState, so this class only checks limits and asks the screen to toggle an item through
 * OnSelectedChangeItem. Captured photos and videos are saved on the IO dispatcher, with a
 * loading-dialog effect before the save and a select-capture or error effect after it.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getSelectedImageItems
import com.bratera.app.feature.mediapicker.domain.model.getSelectedVideoItems
import com.bratera.app.feature.mediapicker.domain.model.isMediaUnmodified
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.usecase.SaveImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.SaveVideoUseCase
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption.MaxSelectableType
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxAllSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxImageSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.maxVideoSelectable
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.effect.MediaSelectionEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.MediaSelectionState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.setInitialState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.state.update
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * State and effect handling come from the MVI base class; the save use cases and StringUtils are
 * the only collaborators used directly.
 */
@HiltViewModel
class MediaSelectionViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val saveImageUseCase: SaveImageUseCase,
    private val saveVideoUseCase: SaveVideoUseCase,
    private val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<MediaSelectionState, MediaSelectionEffect>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {

    /**
     * Replaced by setInitialState; all counter, style and limit helpers read this field, so they
     * give default-option results until that call.
     */
    private var mediaPickerOption: MediaPickerOption = MediaPickerOption.default


    /**
     * Returns an empty string when the image limit is 0, which hides the counter. Otherwise it
     * joins count, the "from" resource, the limit and the image resource; with limit 5 and 2
     * selected it reads "2 <from> 5 <image>".
     */
    private fun getImageCounterText(imageCount: Int): String {
        return if (mediaPickerOption.maxSelectableType.maxImageSelectable() == 0) {
            ""
        } else {
            val from = stringUtils.getStringResource(R.string.from)

            "$imageCount $from ${mediaPickerOption.maxSelectableType.maxImageSelectable()} ${stringUtils.getStringResource(R.string.image)}"
        }
    }

    /**
     * Count below the limit keeps the plain heading style; reaching it switches to primaryText.
     * With limit 3, counts 0–2 stay plain and 3 is coloured; with limit 0 even a count of 0 gets
     * the colour.
     */
    private fun getImageTextStyle(imageCount: Int): TextStyle {
        return if (imageCount < mediaPickerOption.maxSelectableType.maxImageSelectable()) {
            BrateraTextStyle.heading4_Medium
        } else {
            BrateraTextStyle.heading4_Medium.copy(
                color = BrateraTheme.colorScheme.primaryText
            )
        }
    }

    /**
     * Only a Total limit produces a combined counter; any other limit type sets allMax to 0 and
     * returns empty text. With Total 10 and 4 selected the result is "4 <text> 10".
     */
    private fun getMediaCounterText(mediaCount: Int): String {
        val allMax =
            if (mediaPickerOption.maxSelectableType is MaxSelectableType.Total) mediaPickerOption.maxSelectableType.maxAllSelectable() else 0
        return if (allMax == 0) {
            ""
        } else {
            mediaCount.toString() + " " + stringUtils.getStringResource(R.string.media_counter_text) + " " + allMax
        }
    }

    /**
     * Same threshold rule as the image style, but non-Total limits make allMax 0, so they always
     * get the primaryText colour.
     */
    private fun getMediaTextStyle(mediaCount: Int): TextStyle {
        val allMax =
            if (mediaPickerOption.maxSelectableType is MaxSelectableType.Total) mediaPickerOption.maxSelectableType.maxAllSelectable() else 0
        return if (mediaCount < allMax) {
            BrateraTextStyle.heading4_Medium
        } else {
            BrateraTextStyle.heading4_Medium.copy(
                color = BrateraTheme.colorScheme.primaryText
            )
        }
    }

    /**
     * Mirror of getImageCounterText using the video limit and video resource.
     */
    private fun getVideoCounterText(videoCount: Int): String {
        return if (mediaPickerOption.maxSelectableType.maxVideoSelectable() == 0) {
            ""
        } else {
            val from = stringUtils.getStringResource(R.string.from)

            "$videoCount $from ${mediaPickerOption.maxSelectableType.maxVideoSelectable()} ${stringUtils.getStringResource(R.string.video)}"
        }
    }

    /**
     * Mirror of getImageTextStyle using the video limit.
     */
    private fun getVideoTextStyle(videoCount: Int): TextStyle {
        return if (videoCount < mediaPickerOption.maxSelectableType.maxVideoSelectable()) {
            BrateraTextStyle.heading4_Medium
        } else {
            BrateraTextStyle.heading4_Medium.copy(
                color = BrateraTheme.colorScheme.primaryText
            )
        }
    }

    private fun setSnackBarEffect(message: String) {
        setUiEffect {
            MediaSelectionEffect.ShowSnackBar(message)
        }
    }

    override fun createInitialState(): MediaSelectionState = MediaSelectionState.defaultState

    /**
     * Replaces the current effect with null; the capture save paths call it straight after posting
     * an error snackbar.
     */
    fun clearEffect() {
        setUiEffect {
            null
        }
    }

    fun onAlbumClick() {
        setUiEffect { MediaSelectionEffect.ShowAlbumBottomSheet }
    }

    /**
     * An item with selectedNumber 0 is unselected; only selecting is limit-checked, and a click on
     * an already selected item always goes through to the toggle.
     */
    @SuppressLint("StringFormatMatches")
    fun onMediaClicked(selectedMediaItems: List<Media>, mediaItem: Media) {
        val isNotSelectedItem = mediaItem.selectedNumber == 0
        if (isNotSelectedItem) {
            // A Total limit applies to every type; otherwise the clicked item's type picks the
            // image or video limit.
            val maxAllowedSelectable = when {
                mediaPickerOption.maxSelectableType is MaxSelectableType.Total -> {
                    mediaPickerOption.maxSelectableType.maxAllSelectable()
                }
                else -> {
                    when (mediaItem.type) {
                        is Media.Type.Image -> mediaPickerOption.maxSelectableType.maxImageSelectable()
                        is Media.Type.Video -> mediaPickerOption.maxSelectableType.maxVideoSelectable()
                    }
                }
            }
            // Without a total limit, only selected items of the clicked item's type count
            val currentSelectable = when {
                mediaPickerOption.maxSelectableType is MaxSelectableType.Total -> {
                    // For a Total limit the whole passed list counts, with no check of
                    // selectedNumber.
                    selectedMediaItems.size
                }
                else -> {
                    selectedMediaItems.count {
                        it.selectedNumber > 0 && when (mediaItem.type) {
                            is Media.Type.Image -> it.type is Media.Type.Image
                            is Media.Type.Video -> it.type is Media.Type.Video
                        }
                    }
                }
            }
            // A limit below 1 never blocks. Example: per-type limits image 2, video 0, with 2
            // images selected; clicking an image shows the image snackbar, while clicking a video
            // passes.
            if (maxAllowedSelectable >= 1 && currentSelectable >= maxAllowedSelectable) {
                setSnackBarEffect(
                    message = if (mediaPickerOption.maxSelectableType is MaxSelectableType.Total) {
                        stringUtils.getStringResource(
                            R.string.image_video_max_selectable_message,
                            maxAllowedSelectable
                        )
                    } else {
                        if (mediaItem.isVideo) {
                            stringUtils.getStringResource(
                                R.string.video_max_selectable_message, mediaPickerOption.maxSelectableType.maxVideoSelectable()
                            )
                        } else {
                            stringUtils.getStringResource(
                                R.string.image_max_selectable_message, mediaPickerOption.maxSelectableType.maxImageSelectable()
                            )
                        }

                    }
                )
                // Returning keeps the snackbar as the effect; falling through would overwrite it
                // with OnSelectedChangeItem.
                return
            }
        }
        setUiEffect { MediaSelectionEffect.OnSelectedChangeItem(mediaItem) }
    }

    /**
     * Leaves directly when the list is empty or every item is unmodified; any modified item shows
     * the cancel-editing sheet instead.
     */
    fun onNavigateToBack(items: List<Media>) {
        val isModifiedAll = items.isEmpty() || items.all { it.isMediaUnmodified }
        if (isModifiedAll) {
            setUiEffect { MediaSelectionEffect.NavigateToBack }
        } else {
            setUiEffect { MediaSelectionEffect.ShowCancelEditingBottomSheet }
        }
    }

    fun onNavigateToEditScreen() {
        setUiEffect { MediaSelectionEffect.NavigateToEditScreen }
    }

    fun onPhotoCaptureClick() {
        setUiEffect { MediaSelectionEffect.ShowCameraPhotoCapture }
    }

    fun onPreviewClick(mediaItem: Media) {
        setUiEffect { MediaSelectionEffect.NavigateToPreviewScreen(mediaItem) }
    }

    fun onVideoCaptureClick() {
        setUiEffect { MediaSelectionEffect.ShowCameraVideoCapture }
    }

    /**
     * A null uri shows the error at once without a save. Otherwise the loading dialog effect goes
     * out first, and the save runs on the IO dispatcher in viewModelScope, so it is cancelled with
     * the view model.
     */
    fun saveImageCaptureMediaToStorage(context: Context, uri: Uri?) {
        if (uri == null) {
            setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
            clearEffect()
            return
        }
        setUiEffect { MediaSelectionEffect.ShowLoadingDialog }
        viewModelScope.launch(ioDispatcher) {
            // A null result from the use case is the failure signal; success only emits
            // SelectMediaCapture and passes the saved item on to no one here.
            val item = saveImageUseCase.invoke(context = context, imageUri = uri)
            if (item != null) {
                setUiEffect { MediaSelectionEffect.SelectMediaCapture }
            } else {
                setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
                clearEffect()
            }
        }
    }

    /**
     * Same flow as the image save, using the video use case.
     */
    fun saveVideoCaptureMediaToStorage(context: Context, uri: Uri?) {
        if (uri == null) {
            setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
            clearEffect()
            return
        }
        setUiEffect { MediaSelectionEffect.ShowLoadingDialog }
        viewModelScope.launch(ioDispatcher) {
            val item = saveVideoUseCase.invoke(context = context, videoUri = uri)
            if (item != null) {
                setUiEffect { MediaSelectionEffect.SelectMediaCapture }
            } else {
                setSnackBarEffect(stringUtils.getStringResource(R.string.capture_media_error))
                clearEffect()
            }
        }
    }

    /**
     * The field is assigned before the counters are built because the getters read it; the other
     * order would build initial texts from the previous option. Counters start at 0.
     */
    fun setInitialState(mediaPickerOption: MediaPickerOption) {
        this.mediaPickerOption = mediaPickerOption
        setState {
            currentState.setInitialState(
                mediaPickerOption = mediaPickerOption,
                imageCounterText = getImageCounterText(0),
                videoCounterText = getVideoCounterText(0),
                mediaCounterText = getMediaCounterText(0)
            )
        }
    }

    /**
     * Recomputes all counter and capture fields from the screen's selection; call it after every
     * selection change so the state matches the list.
     */
    fun updateUiState(
        selectedMediaItems: List<Media>
    ) {
        // Captured once so that the setState below builds on this snapshot.
        val currentState = this.currentState
        // Image and video counts come from the selected-item helpers, while the emptiness flag
        // below uses the raw list size.
        val selectedImageItems = selectedMediaItems.getSelectedImageItems().size
        val selectedVideoItems = selectedMediaItems.getSelectedVideoItems().size

        val imageCounterText = getImageCounterText(selectedImageItems)
        val videoCounterText = getVideoCounterText(selectedVideoItems)
        val imageVideoItemsCount = selectedImageItems + selectedVideoItems
        val mediaCounterText = getMediaCounterText(imageVideoItemsCount)

        val imageTextStyle = getImageTextStyle(selectedImageItems)
        val videoTextStyle = getVideoTextStyle(selectedVideoItems)
        val mediaTextStyle = getMediaTextStyle(imageVideoItemsCount)

        val selectedItemIsEmpty = selectedMediaItems.isEmpty()

        // Capture is disabled only when the count equals the limit. With Total 5 and 3 images plus
        // 2 videos, both buttons disable; with per-type video limit 1 and one video, only video
        // capture disables.
        val disableVideoCapture =
            if (mediaPickerOption.maxSelectableType is MaxSelectableType.Total) {
                mediaPickerOption.maxSelectableType.maxAllSelectable() == imageVideoItemsCount
            } else {
                mediaPickerOption.maxSelectableType.maxVideoSelectable() == selectedVideoItems
            }

        // Under a Total limit this is the same test as for video, so both flags always match.
        val disableImageCapture =
            if (mediaPickerOption.maxSelectableType is MaxSelectableType.Total) {
                mediaPickerOption.maxSelectableType.maxAllSelectable() == imageVideoItemsCount
            } else {
                mediaPickerOption.maxSelectableType.maxImageSelectable() == selectedImageItems
            }

        // Writes every derived field in one state update.
        setState {
            currentState.update(
                imageCounterText = imageCounterText,
                videoCounterText = videoCounterText,
                mediaCounterText = mediaCounterText,
                imageTextStyle = imageTextStyle,
                videoTextStyle = videoTextStyle,
                mediaTextStyle = mediaTextStyle,
                emptySelectedItems = selectedItemIsEmpty,
                disableCaptureVideo = disableVideoCapture,
                disableCaptureImage = disableImageCapture
            )
        }
    }
}
