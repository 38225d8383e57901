/*
 * Binds a media-preview handler to one message model, producing a parameterless action that passes
 * that model each time.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class MediaPreviewAction13(
    private val onMediaPreview: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onMediaPreview(uiModel)
    }
}
