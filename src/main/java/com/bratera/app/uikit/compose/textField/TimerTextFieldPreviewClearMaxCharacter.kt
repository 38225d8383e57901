/*
 * Callable that resets the shared max-character state to null when invoked; invoke and
 * updateMaxCharacter have the same effect.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class TimerTextFieldPreviewClearMaxCharacter(
    private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>
) : () -> Unit {
    override fun invoke() {
        updateMaxCharacter()
    }

    fun updateMaxCharacter() {
        textFieldMaxCharacter.value = null
    }
}
