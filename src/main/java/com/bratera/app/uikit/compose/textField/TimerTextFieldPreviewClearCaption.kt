/*
 * Callable that clears the shared caption state when invoked, so Compose readers of that state
 * recompose without a caption.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class TimerTextFieldPreviewClearCaption(
    private val textFieldCaption: MutableState<TextFieldCaption?>
) : () -> Unit {
    override fun invoke() {
        updateCaption()
    }

    fun updateCaption() {
        textFieldCaption.value = null
    }
}
