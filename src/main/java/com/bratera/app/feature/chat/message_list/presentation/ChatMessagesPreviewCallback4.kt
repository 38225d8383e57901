/*
 * A no-op handler for a non-null string; the argument is ignored.
 */
package com.bratera.app.feature.chat.message_list.presentation

private object ChatMessagesPreviewCallback4 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
