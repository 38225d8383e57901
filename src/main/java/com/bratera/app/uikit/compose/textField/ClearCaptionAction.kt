/*
 * A no-argument callable that clears a shared caption state by setting it to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

private class ClearCaptionAction(private val textFieldCaption: MutableState<TextFieldCaption?>) :
    () -> Unit {
    override fun invoke() {
        textFieldCaption.value = null
    }
}
