package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.mediapicker.domain.model.Media

/**
 * One-shot effects for the media selection UI; the payload-free ones are data objects.
 */
sealed class MediaSelectionEffect : UiEffect {
    data object NavigateToBack : MediaSelectionEffect()
    data object NavigateToEditScreen : MediaSelectionEffect()
    data object ShowAlbumBottomSheet : MediaSelectionEffect()
    data object ShowCancelEditingBottomSheet : MediaSelectionEffect()
    data object ShowCameraPhotoCapture : MediaSelectionEffect()
    data object ShowCameraVideoCapture : MediaSelectionEffect()
    data object ShowLoadingDialog : MediaSelectionEffect()
    data object SelectMediaCapture : MediaSelectionEffect()
    data class ShowSnackBar(val message: String) : MediaSelectionEffect()
    data class OnSelectedChangeItem(val media: Media) : MediaSelectionEffect()
    data class NavigateToPreviewScreen(val media: Media) : MediaSelectionEffect()
}
