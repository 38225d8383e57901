/*
 * Lists the one-off UI effects of the upload screen as a closed sealed set.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.feature.uploader.presentation.screen.uploader.model.UploadResult

sealed class UploadScreenEffect : UiEffect {
    /**
     * Carries a whole list, so several upload results arrive in one effect.
     */
    data class OnUploadSuccess(val uploadResults: List<UploadResult>) : UploadScreenEffect()
    data object CloseScreen : UploadScreenEffect()
    data object ShowConfirmBottomSheet : UploadScreenEffect()
}
