/*
 * Lists the one-shot UI effects of the media editor as a sealed UiEffect hierarchy, so a `when`
 * over them can be exhaustive; some cases carry the Media items or id they act on.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.mediapicker.domain.model.Media

sealed class MediaEditorEffect: UiEffect {
    data object NavigateToBack : MediaEditorEffect()
    data object ShowDeleteBottomSheet : MediaEditorEffect()
    data object NavigateToMediaSelectionScreen : MediaEditorEffect()
    data class DeleteSelectedMedia(val media: Media) : MediaEditorEffect()
    data class UndoEditMedia(val media: Media) : MediaEditorEffect()

    data class ShowErrorCompressorBottomSheet(val mediaItems: List<Media>) : MediaEditorEffect()

    /**
     * Editor navigation passes only the media id, while delete, undo, error and finish effects
     * carry whole Media objects.
     */
    data class NavigateToVideoEditorScreen(val mediaId: Long) : MediaEditorEffect()

    data class NavigateToImageEditorScreen(val mediaId: Long) : MediaEditorEffect()

    data class FinishMediaPicker(val mediaItems: List<Media>) : MediaEditorEffect()
}
