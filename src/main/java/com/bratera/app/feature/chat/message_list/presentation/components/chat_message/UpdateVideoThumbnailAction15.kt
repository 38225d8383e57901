/*
 * Binds a video-thumbnail update handler to one message model, so the no-argument action forwards
 * that model to the handler each call.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class UpdateVideoThumbnailAction15(
    private val onUpdateVideoThumbnail: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : () -> Unit {
    override fun invoke() {
        onUpdateVideoThumbnail(uiModel)
    }
}
