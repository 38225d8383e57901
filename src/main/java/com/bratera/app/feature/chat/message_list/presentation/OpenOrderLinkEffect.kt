/*
 * Defers building a navigation side effect for an order link until invoked; each call returns a
 * new NavigateToOpenLink.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect

internal class OpenOrderLinkEffect(
    private val link: String,
) : () -> ChatMessagesSideEffect? {
    override fun invoke(): ChatMessagesSideEffect = ChatMessagesSideEffect.NavigateToOpenLink(link)
}
