/*
 * Invoked as a no-argument function, it clears the shared caption state by setting it to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class ClearTextFieldCaption(
    private val textFieldCaption: MutableState<TextFieldCaption?>,
) : () -> Unit {
    override fun invoke() {
        textFieldCaption.value = null
    }
}
