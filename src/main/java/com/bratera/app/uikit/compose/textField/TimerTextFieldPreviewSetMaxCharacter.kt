/*
 * Callable that, when invoked, stores a TextFieldMaxCharacter built from true and 250 in the
 * shared max-character state.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class TimerTextFieldPreviewSetMaxCharacter(
    private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>
) : () -> Unit {
    override fun invoke() {
        updateMaxCharacter()
    }

    fun updateMaxCharacter() {
        textFieldMaxCharacter.value = TextFieldMaxCharacter(true, 250)
    }
}
