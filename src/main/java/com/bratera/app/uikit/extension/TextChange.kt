package com.bratera.app.uikit.extension

import androidx.core.widget.doOnTextChanged
import com.bratera.app.uikit.component.core.textfield.BSTextField

/**
 * Calls listener with the field's whole text after every change.
 */
fun BSTextField.setOnTextChangeListener(listener: (String) -> Unit) {
    edittext.doOnTextChanged { text, _, _, _ -> listener(text?.toString().orEmpty()) }
}
