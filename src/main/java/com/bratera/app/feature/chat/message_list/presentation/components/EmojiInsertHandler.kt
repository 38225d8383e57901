/*
 * Adds an emoji to the message input held in the shared MutableState.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class EmojiInsertHandler(
    private val text: MutableState<TextFieldValue>,
) : (String) -> Unit {
    override fun invoke(emoji: String) {
        // Always appends at the end, whatever the selection, and puts the caret after it: "hi" (2)
        // plus a 2-unit emoji gives caret 4.
        text.value = TextFieldValue(
            text = text.value.text + emoji, selection = TextRange((text.value.text + emoji).length)
        )
    }
}
