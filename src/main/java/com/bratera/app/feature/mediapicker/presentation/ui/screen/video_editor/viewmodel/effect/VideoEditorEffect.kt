package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect

import com.bratera.app.common.features.old.mvi.UiEffect

sealed class VideoEditorEffect : UiEffect {
    data object NavigateToBack : VideoEditorEffect()
    data object ShowCancelEditingBottomSheet : VideoEditorEffect()
    data object ApplyChanges : VideoEditorEffect()
}
