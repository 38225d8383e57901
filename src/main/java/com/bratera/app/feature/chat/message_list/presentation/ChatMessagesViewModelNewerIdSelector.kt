/*
 * Picks a message's id as its nullable Long key wherever a message-to-Long? selector is required.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

internal object ChatMessagesViewModelNewerIdSelector : Function1<ChatMessageUIModel, Long?> {
    override fun invoke(message: ChatMessageUIModel): Long? = message.id
}
