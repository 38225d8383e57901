/*
 * Pairs each text field state with an integer code; fromInt returns null for unknown codes.
 */
package com.bratera.app.uikit.component.core.textfield

enum class TextFieldState(val value: Int) {
    ERROR(0),
    UNFOCUSED(1),
    FOCUSED(2),
    DISABLED(4);

    companion object {
        fun fromInt(state: Int): TextFieldState? = values().firstOrNull { it.value == state }
    }

}
