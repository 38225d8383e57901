/*
 * A shared callback for chat media component events that ignores every event.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

internal object ChatMediaComponentEventNoOp : (ChatMediaComponentEvent) -> Unit {
    override fun invoke(it: ChatMediaComponentEvent) = Unit
}
