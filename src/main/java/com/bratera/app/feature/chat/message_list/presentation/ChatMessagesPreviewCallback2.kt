/*
 * A no-argument function object whose call does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

private object ChatMessagesPreviewCallback2 : () -> Unit {
    override fun invoke() {}
}
