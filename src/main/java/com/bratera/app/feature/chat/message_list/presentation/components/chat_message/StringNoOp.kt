/*
 * A shared String callback whose invoke discards its argument and returns Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

internal object StringNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
