package com.bratera.app.feature.chat.message_list.presentation.components.factor

// No-op text handler for the factor message preview.
internal object ChatFactorMessagePreviewStringHandler : (String) -> Unit {
    /**
     * Discards the value; the preview has no target for text callbacks.
     */
    override fun invoke(value: String) = Unit
}
