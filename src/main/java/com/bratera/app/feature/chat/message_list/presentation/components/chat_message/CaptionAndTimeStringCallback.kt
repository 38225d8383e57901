/*
 * A single shared string callback that discards whatever text it receives.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

private object CaptionAndTimeStringCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
