/*
 * Drives the image editor screen. Each action method either turns a UI action into a new
 * ImageEditorState through the pure extension functions in the state package, or sets a one-shot
 * ImageEditorEffect for the screen to act on. Toolbar titles are read from string resources at
 * each transition, so the state always holds ready-to-show text. An effect stays set until
 * clearEffect replaces it with null, so the screen should call clearEffect after handling each
 * one.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel

import android.graphics.Bitmap

import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.effect.ImageEditorEffect
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.ImageEditorState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.applyCrop
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.rotate
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.setInitialState
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.showCropperView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.showEditorView
import com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.state.showLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ImageEditorViewModel @Inject constructor(
    private val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    vErrorMapper: ViewErrorMapper,
) :
    BaseViewModelMVIWithEffect<ImageEditorState, ImageEditorEffect>(
        currentUserManager,
        vEventMapper,
        vErrorMapper
    ) {
    /**
     * The base class starts from the shared default state, with an empty title, no cropper and the
     * cancel and confirm buttons disabled.
     */
    override fun createInitialState(): ImageEditorState {
        return ImageEditorState.defaultState
    }

    fun setInitialState(media: Media, mediaPickerOption: MediaPickerOption) {
        setState {
            currentState.setInitialState(
                media,
                stringUtils.getStringResource(R.string.edit),
                mediaPickerOption
            )
        }
    }

    fun showCropperView() {
        setState {
            currentState.showCropperView(stringUtils.getStringResource(R.string.framing))
        }
    }

    /**
     * Sets only the loading flag; showEditorView, and therefore applyCrop, clears it again.
     */
    fun showLoading() {
        setState { currentState.showLoading() }
    }

    /**
     * Receives the bitmap the cropper produced; the title goes back to the edit string because the
     * view leaves the cropper here.
     */
    fun applyCrop(imageBitmap: Bitmap) {
        setState {
            currentState.applyCrop(
                imageBitmap,
                stringUtils.getStringResource(R.string.edit)
            )
        }
    }

    fun rotateImage() {
        setState { currentState.rotate() }
    }


    /**
     * Back first closes the cropper without applying anything. From the editor it asks for
     * confirmation only once an edit has enabled the buttons, for example after one rotation;
     * otherwise it leaves directly.
     */
    fun onBackClick() {
        if (currentState.showCropper)
            setState {
                currentState.showEditorView(stringUtils.getStringResource(R.string.edit))
            }
        else {
            setUiEffect {
                if (!currentState.disableCancelAndConfirmButtons)
                    ImageEditorEffect.ShowCancelEditingBottomSheet
                else
                    ImageEditorEffect.NavigateToBack
            }
        }
    }

    fun navigateToBack() {
        setUiEffect { ImageEditorEffect.NavigateToBack }
    }

    fun onConfirmClick() {
        setUiEffect { ImageEditorEffect.ApplyChanges }
    }

    /**
     * Clears the pending effect so the same effect is not handled twice.
     */
    fun clearEffect() {
        setUiEffect { null }
    }
}
