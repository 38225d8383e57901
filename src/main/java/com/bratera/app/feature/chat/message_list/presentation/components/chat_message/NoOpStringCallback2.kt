/*
 * A single shared string callback that ignores its text and does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpStringCallback2 : (String) -> Unit {
    override fun invoke(text: String) {}
}
