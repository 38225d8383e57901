/*
 * A single shared string callback that ignores its argument and does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

internal object PreviewStringNoOp : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
