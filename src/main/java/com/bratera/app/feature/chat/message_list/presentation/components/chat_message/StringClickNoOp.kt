/*
 * A shared String click callback whose invoke ignores the text passed in.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

internal object StringClickNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
