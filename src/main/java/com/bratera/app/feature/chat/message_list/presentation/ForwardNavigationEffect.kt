/*
 * Builds the side effect that opens the target chat after a forward, as a no-argument function the
 * view model can call later.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward.ForwardResult
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesSideEffect
import com.bratera.app.navigation.route.ChatMessagesRoute

/**
 * Navigate to chat after forward.
 */
class ForwardNavigationEffect(
    private val forwardResult: ForwardResult
) : () -> ChatMessagesSideEffect? {

    /**
     * Always returns a non-null effect, though the function type allows null.
     */
    override fun invoke(): ChatMessagesSideEffect? {
        // Takes the chat id and contact hash id from the forward result and marks the source
        // screen as Chat.
        return ChatMessagesSideEffect.NavigateToChatAfterForward(
            chatParams = ChatMessagesRoute.Params(
                chatId = forwardResult.chatId,
                contactUserHashId = forwardResult.contactHashId,
                sourceScreen = ChatMessagesRoute.Params.SourceScreen.Chat
            )
        )
    }
}
