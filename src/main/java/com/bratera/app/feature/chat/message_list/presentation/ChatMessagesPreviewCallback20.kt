/*
 * A no-op handler that ignores null and non-null strings alike.
 */
package com.bratera.app.feature.chat.message_list.presentation

private object ChatMessagesPreviewCallback20 : (String?) -> Unit {
    override fun invoke(value: String?) {}
}
