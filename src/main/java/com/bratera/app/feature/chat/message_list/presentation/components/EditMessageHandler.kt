/*
 * Confirms an edit of an existing message. It reads the current input text and the current action
 * callback from their States when clicked, so it always uses the latest values.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal class EditMessageHandler(
    private val editingMessage: ChatMessageUIModel,
    private val text: MutableState<TextFieldValue>,
    private val onActionClickedState: State<(MessageInputAction) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        // Blank input or a message without an id does nothing; the text is sent as typed,
        // untrimmed.
        if (text.value.text.isNotBlank() && editingMessage.id != null) {
            onActionClickedState.value.invoke(
                MessageInputAction.EditMessage(
                    editingMessage.id, text.value.text
                )
            )
        }

    }
}
