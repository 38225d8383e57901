/*
 * Builds the Koin parameters for the chat view model from the fragment's arguments, wrapping them
 * all in one initial-data object.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bratera.chat.chat.presentation.model.ChatViewModelInitialData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ChatFragmentViewModelParams(
    private val fragment: ChatFragment
) : () -> ParametersHolder {
    /**
     * Zero means absent for chatId, userId and productId, so takeIf turns 0 into null for them.
     * vendorId and messageId keep 0, so a missing chatId yields null but a missing messageId
     * yields 0.
     */
    override fun invoke() = parametersOf(
        ChatViewModelInitialData(
            chatId = fragment.arguments?.getLong("chatId", 0L)?.takeIf { it != 0L },
            userId = fragment.arguments?.getLong("userId", 0L)?.takeIf { it != 0L },
            vendorId = fragment.arguments?.getLong("user_vendor_id", 0L),
            userHashId = fragment.arguments?.getString("user_hashId"),
            productId = fragment.arguments?.getLong("productId", 0L)?.takeIf { it != 0L },
            messageId = fragment.arguments?.getLong("messageId", 0L),
            messageSourceScreen = MessageSourceScreen.fromString(
                fragment.arguments?.getString("messageSource") ?: ""
            )
        )
    )
}
