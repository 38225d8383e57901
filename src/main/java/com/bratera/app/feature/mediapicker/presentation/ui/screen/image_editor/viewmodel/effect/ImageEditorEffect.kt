package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect

sealed class ImageEditorEffect : UiEffect {
    data object NavigateToBack : ImageEditorEffect()
    data object ShowCancelEditingBottomSheet : ImageEditorEffect()
    data object ApplyChanges : ImageEditorEffect()
}
