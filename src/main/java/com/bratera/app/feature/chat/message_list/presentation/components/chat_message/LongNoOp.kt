/*
 * A shared Long callback that ignores any value, including zero or negatives.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

internal object LongNoOp : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
