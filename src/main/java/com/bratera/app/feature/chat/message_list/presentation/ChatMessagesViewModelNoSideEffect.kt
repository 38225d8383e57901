/*
 * Side-effect producer for outcomes that show nothing; invoking it always returns null instead of
 * an effect.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal object ChatMessagesViewModelNoSideEffect : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect? {
        return null
    }
}
