/*
 * Turns a chat list row into navigation params for the chat messages screen. Only rows from chat
 * search pass their message id, so other rows open without a target message.
 */
package com.bratera.app.feature.chat.chat_list.mapper

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel
import com.bratera.app.navigation.route.ChatMessagesRoute
import javax.inject.Inject

class ChatListItemModelToRouteParams @Inject constructor() {
    fun mapFrom(
        from: ChatListItemModel,
        sourceScreen: ChatMessagesRoute.Params.SourceScreen,
        highlightMessage: Boolean = false,
    ): ChatMessagesRoute.Params {
        // For search rows, the target message is the row's singleMessage id, which may itself be
        // null.
        return ChatMessagesRoute.Params(
            chatId = from.chatId,
            messageId =
                if (from.source == ChatListItemModel.Source.ChatSearch)
                    from.singleMessage.id else null,
            contactUserHashId = from.contactInfo.contactUserHashId,
            sourceScreen = sourceScreen,
            highlightMessage = highlightMessage
        )
    }
}
