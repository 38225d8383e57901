/*
 * A shared string callback whose invoke ignores the given text and has no effect.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpStringCallback3 : (String) -> Unit {
    override fun invoke(text: String) {}
}
