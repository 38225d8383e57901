/*
 * A single shared string callback that accepts text and performs no action.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object NoOpStringCallback5 : (String) -> Unit {
    override fun invoke(text: String) {}
}
