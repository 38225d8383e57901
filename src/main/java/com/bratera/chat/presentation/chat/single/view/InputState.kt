package com.bratera.chat.presentation.chat.single.view

/**
 * One look of the message input (typing, sending, recording, playing); updateView applies it.
 */
internal interface InputState {
    fun updateView(ctx: InputStateContext)
}
