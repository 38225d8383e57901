/*
 * Describes what tapping a chat list item does: open the notification screen, or open messages
 * using the given route parameters.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.navigation.route.ChatMessagesRoute

internal sealed class ChatItemClickAction {
    data object OpenNotificationScreen : ChatItemClickAction()
    data class OpenMessageScreen(val routeParams: ChatMessagesRoute.Params) : ChatItemClickAction()
}
