package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect

sealed class VideoEditorEffect : UiEffect {
    data object NavigateToBack : VideoEditorEffect()
    data object ShowCancelEditingBottomSheet : VideoEditorEffect()
    data object ApplyChanges : VideoEditorEffect()
}
