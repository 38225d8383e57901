/*
 * A no-op handler that ignores every Long passed in.
 */
package com.bratera.app.feature.chat.message_list.presentation

private object ChatMessagesPreviewCallback21 : (Long) -> Unit {
    override fun invoke(value: Long) {}
}
