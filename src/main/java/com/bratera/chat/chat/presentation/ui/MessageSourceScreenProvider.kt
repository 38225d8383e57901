/*
 * Maps the fragment's messageSource argument to a MessageSourceScreen, passing an empty string
 * when the arguments or the key are missing.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.domain.model.MessageSourceScreen

internal class MessageSourceScreenProvider(private val fragment: ChatFragment) : () -> MessageSourceScreen {
    override fun invoke(): MessageSourceScreen {
        val messageSource = fragment.arguments?.getString("messageSource") ?: ""
        return MessageSourceScreen.fromString(messageSource)
    }
}
