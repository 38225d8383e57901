/*
 * A UI effect supplier that always returns null, which means no UI effect is produced.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect

internal object ChatMessagesViewModelNoUIEffect : () -> ChatMessagesUIEffect? {
    override fun invoke(): ChatMessagesUIEffect? {
        return null
    }
}
