package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

/**
 * Returns the side effect that opens the given link.
 */
internal class ChatMessagesViewModelReplyMarkUpLinkEffect(
    private val link: String
) : Function0<ChatMessagesSideEffect?> {
    /**
     * A new NavigateToOpenLink effect is built on each call.
     */
    override fun invoke(): ChatMessagesSideEffect? =
        ChatMessagesSideEffect.NavigateToOpenLink(link)
}
