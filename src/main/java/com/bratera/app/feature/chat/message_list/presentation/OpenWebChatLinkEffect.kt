/*
 * Holds a web chat link and, when invoked, yields a never-null NavigateToOpenLink side effect
 * pointing at it.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class OpenWebChatLinkEffect(
    private val link: String,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect = ChatMessagesSideEffect.NavigateToOpenLink(link)
}
