/*
 * Adapts a retry handler to a nullable-string callback; the text argument, null or not, is ignored
 * and the captured model is passed.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private class RetryAction14(
    private val onMessageRetry: (com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel) -> Unit,
    private val uiModel: com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        onMessageRetry(uiModel)
    }
}
