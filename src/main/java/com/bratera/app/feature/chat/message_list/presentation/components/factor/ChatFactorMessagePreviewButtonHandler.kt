package com.bratera.app.feature.chat.message_list.presentation.components.factor

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageFactorModel

// No-op button click handler for the factor message preview.
internal object ChatFactorMessagePreviewButtonHandler : (ChatMessageFactorModel.Button) -> Unit {
    /**
     * Ignores every click so the preview renders without acting on buttons.
     */
    override fun invoke(button: ChatMessageFactorModel.Button) = Unit
}
