package com.bratera.app.feature.chat.chat_list.presentation.chatList

/**
 * Default no-op callback used by the app foreground listener.
 */
internal object AppForegroundNoOp : () -> Unit {
    /**
     * An object, so every default use shares this one instance.
     */
    override fun invoke() {}
}
