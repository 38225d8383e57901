package com.bratera.app.uikit.component.core.textfield

/**
 * The design-system names of a text field's states; each stands for one TextFieldState.
 */
enum class BSTextFieldState(val textFieldState: TextFieldState) {
    Default(TextFieldState.UNFOCUSED),
    Focused(TextFieldState.FOCUSED),
    Error(TextFieldState.ERROR),
}
