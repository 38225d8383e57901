/*
 * Holds the input view and its current state, which starts as EditTextState. update redraws the
 * view through that state.
 */
package com.bratera.chat.presentation.chat.single.view

internal class InputStateContext (val parent: MessageInputView) {
    var currentState: InputState = EditTextState()


    fun update() {
        currentState.updateView(this)
    }
}
